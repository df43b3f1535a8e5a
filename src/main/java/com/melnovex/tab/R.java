package com.melnovex.tab;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int aim=0x7f020000;
        public static final int aim128=0x7f020001;
        public static final int breakingnews=0x7f020002;
        public static final int ic_action_flash=0x7f020003;
        public static final int ic_action_name=0x7f020004;
        public static final int ic_action_search=0x7f020005;
        public static final int ic_app_icon_arrow=0x7f020006;
        public static final int ic_applogo_quellen=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int news=0x7f020009;
        public static final int quellenhelpscreen=0x7f02000a;
        public static final int share=0x7f02000b;
        public static final int sourceswin1=0x7f02000c;
        public static final int sourceswin2=0x7f02000d;
    }
    public static final class id {
        public static final int actionbar_breakingnews=0x7f09000a;
        public static final int actionbar_teile=0x7f09000f;
        public static final int critic=0x7f09000e;
        public static final int facebook=0x7f090010;
        public static final int handling=0x7f09000c;
        public static final int helpImage01=0x7f090003;
        public static final int helpImage02=0x7f090005;
        public static final int liste1=0x7f090006;
        public static final int liste2=0x7f090001;
        public static final int liste3=0x7f090008;
        public static final int listenfeld1=0x7f090007;
        public static final int menu_new_form=0x7f09000b;
        public static final int pager=0x7f090000;
        public static final int recommend=0x7f09000d;
        public static final int search=0x7f090011;
        public static final int share=0x7f090012;
        public static final int textViewFirstTitle=0x7f090002;
        public static final int textViewSecondTitle=0x7f090004;
        public static final int webNewsView=0x7f090009;
    }
    public static final class layout {
        public static final int activity_main=0x7f040000;
        public static final int ausland_frag=0x7f040001;
        public static final int blogs_frag=0x7f040002;
        public static final int help=0x7f040003;
        public static final int inland_frag=0x7f040004;
        public static final int liste1=0x7f040005;
        public static final int liste2=0x7f040006;
        public static final int liste3=0x7f040007;
        public static final int liste4=0x7f040008;
        public static final int region_frag=0x7f040009;
        public static final int show_web_view=0x7f04000a;
    }
    public static final class menu {
        public static final int main=0x7f080000;
        public static final int menu_google_news=0x7f080001;
        public static final int menu_handling=0x7f080002;
        public static final int menu_webview=0x7f080003;
    }
    public static final class mipmap {
        public static final int ic_action_aim=0x7f030000;
        public static final int ic_app_icon_arrow=0x7f030001;
        public static final int ic_applogo_quellen=0x7f030002;
        public static final int ic_launcher=0x7f030003;
        public static final int ic_launcher_arrow=0x7f030004;
        public static final int ic_launcher_search=0x7f030005;
    }
    public static final class string {
        public static final int action_search=0x7f050000;
        public static final int action_settings=0x7f050001;
        public static final int action_teile_inhalt=0x7f050002;
        public static final int actionbar_mainmenu_CRITIC=0x7f050003;
        public static final int actionbar_mainmenu_HANDLING=0x7f050004;
        public static final int actionbar_mainmenu_HELP=0x7f050005;
        public static final int actionbar_mainmenu_JUDGE=0x7f050006;
        public static final int actionbar_mainmenu_RECOMMEND=0x7f050007;
        public static final int actionbar_mainmenu_search=0x7f050008;
        public static final int actionbar_menu_title=0x7f050009;
        public static final int actionbar_tag_search=0x7f05000a;
        public static final int actionbar_tag_share=0x7f05000b;
        public static final int app_name=0x7f05000c;
        public static final int hello_world=0x7f05000d;
        public static final int title_activity_google_news=0x7f05000e;
        public static final int title_activity_help_view=0x7f05000f;
        public static final int title_activity_web_view=0x7f050010;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
