/*
 * Main screen of the app: a four-page ViewPager linked both ways to action-bar tabs, plus an
 * options menu. onCreate first opens the SourcesDAO and asks it for two tables. If the shared
 * static flag tablesEmpty is set, it writes the four NewsTab arrays into the tables, then closes
 * the DAO, and only after that builds the tabs and pager. A tab tap moves the pager, and a swipe
 * moves the selected tab. Menu items show toasts or launch activities and share intents.
 */
package com.melnovex.tab;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.melnovex.db.SourcesDAO;
import com.melnovex.db.SourcesDbHelper;
import com.melnovex.help.HelpActivity;
import com.melnovex.web.GoogleNewsView;

/**
 * Dies ist die Hauptklasse der App. Hier wird alles gestartet, gesteuert und ausgewählt.
 */
public class MainActivity extends FragmentActivity {

    /** @Variablen und Konstanten
     * LOG_TAG: Dient der Fehlersuche
     * dataSource: Einsatz der Datenbank
     * Tab, TabAdapter und actionBar: Container und ActiveComponents der ActionBar mit Tabs*/
    SourcesDbHelper dbh;
    /**
     * Tag used in every Log.d call, so the startup sequence can be filtered in logcat.
     */
    private static final String LOG_TAG = "QUELLEN MAIN:";
    private SourcesDAO dataSource;
    ActionBar actionBar;
    ViewPager Tab;
    TabPagerAdapter TabAdapter;
    /**
     * Public and static, so it is shared across instances and writable from other classes; here it
     * is only logged.
     */
    public static boolean dbNotExists= false;
    /**
     * Read after the getAllSources calls. If it is true, the tables get filled, and the shown code
     * only ever sets it back to false.
     */
    public static boolean tablesEmpty= false;
    //Prüfobjekte zum lesen und beschreiben der Datenbank mit Listen
    String[][] bloglist;
    String[][] inlandlist;
    String[][] auslandlist;
    String[][] regionlist;

    /**
     * The order matters: the database is read, filled if needed and closed before any UI wiring,
     * so the tabs are only set up after the tables exist.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LOG_TAG,"Mainaktivität wird gestartet: ");
        setContentView(R.layout.activity_main);
        //Aufruf und Verweis auf die Internetseiten und Urls der Medienvielfalt in den NewsTabs
        bloglist = NewsTab_01.blogArray;
        inlandlist =  NewsTab_02.inlandArray;
        auslandlist = NewsTab_03.auslandArray;
        regionlist = NewsTab_04.regionArray;

        Log.d(LOG_TAG, "Das Datenquellen-Objekt wird angelegt." );
        // The DAO is created with this activity as its context and must be opened before any read
        // or write below.
        dataSource = new SourcesDAO(this);
        Log.d(LOG_TAG, "Die Datenquelle wird geöffnet." );
        dataSource.open();
        Log.d(LOG_TAG,"Folgende Einträge sind in der Datenbank vorhanden:");
        Log.d(LOG_TAG,"LIES INLANDSLISTE: ");
        // The returned value is ignored; the call is made for its logging and for whatever it sets
        // on the static flags, which the next lines print.
        dataSource.getAllSources("inland_list");
        Log.d(LOG_TAG,"LIES BLOGLISTE: ");
        dataSource.getAllSources("blog_list");
        Log.d(LOG_TAG,"Datenbank nicht vorhanden: " + dbNotExists);
        Log.d(LOG_TAG,"Tabellen nicht gefüllt: " + tablesEmpty);
        // All four tables are written in one pass, so a partial fill only happens if one of the
        // writes fails.
        if (tablesEmpty){
            Log.d(LOG_TAG,"Die Tabellen werden befüllt:");
            Log.d(LOG_TAG,"Befülle Tabelle: ausland_list");
            dataSource.writeBlogArrayToDB(auslandlist, "ausland_list") ;
            Log.d(LOG_TAG,"Befülle Tabelle: blog_list");
            dataSource.writeBlogArrayToDB(bloglist, "blog_list") ;
            Log.d(LOG_TAG,"Befülle Tabelle: inland_list");
            dataSource.writeBlogArrayToDB(inlandlist, "inland_list") ;
            Log.d(LOG_TAG,"Befülle Tabelle: region_list");
            dataSource.writeBlogArrayToDB(regionlist, "region_list") ;
            // Reset so that later code reading the static flag in this process does not fill the
            // tables a second time.
            tablesEmpty=false;
            Log.d(LOG_TAG,"Tabellen nicht gefüllt: " + tablesEmpty );
        }
        Log.d(LOG_TAG,"Die Datenquelle wird geschlossen.");
        // Closed here because the rest of the class never touches the database again.
        dataSource.close();

        //Initialisierung der Tabs für die ActionBar
        TabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        Tab = findViewById(R.id.pager);
        // Swiping changes the page, and this listener moves the action-bar tab selection to the
        // same index so the two stay in step.
        Tab.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar = getActionBar();
                actionBar.setSelectedNavigationItem(position);
            }
        });
        Tab.setAdapter(TabAdapter);
        actionBar = getActionBar();
        getActionBar().setHomeButtonEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        //TABS auf der ActionBar
        ActionBar.TabListener tabListener = new ActionBar.TabListener() {
            public void onTabReselected(ActionBar.Tab tab , FragmentTransaction ft){
            }

            @Override
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                Tab.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }


        };
        // Indices 0–3 in the order added: blogs, national papers, foreign papers, regional papers.
        actionBar.addTab(actionBar.newTab().setText(" BLOGS ").setTabListener(tabListener));//0.Tab
        actionBar.addTab(actionBar.newTab().setText(" ZEITUNGEN ").setTabListener(tabListener));//1.Tab
        actionBar.addTab(actionBar.newTab().setText(" AUSLAND ").setTabListener(tabListener));//2.Tab
        actionBar.addTab(actionBar.newTab().setText(" REGIONAL").setTabListener(tabListener));//3.Tab
        Log.d(LOG_TAG,"onCreate: Tabs werden gesetzt ");
        // Opens on index 1 (ZEITUNGEN). The page listener is already attached, so the matching tab
        // gets selected too.
        Tab.setCurrentItem(1);//Neue Position wird auf das 2. Tab verschoben.
    }

    // Erzeugt das Optionsmenü der ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menü aus der Ressource laden.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Behandlung auf Grundlage des gewählten Items
        switch (item.getItemId()) {
            // The app icon in the action bar, enabled by setHomeButtonEnabled above, only shows a
            // long toast.
            case android.R.id.home:
                Toast.makeText(this, "MACH DIR SELBST EIN WAHRES BILD DER WELT. ODER VERSUCHE ES ZUMINDEST. VIEL GLÜCK! *GRINS*",
                        Toast.LENGTH_LONG).show();
                return(true);
            case R.id.actionbar_breakingnews:
                    Intent newsIntent = new Intent(this.getApplicationContext(), GoogleNewsView.class);
                    startActivity(newsIntent);
                    return(true);
            case R.id.handling:
                Intent handling = new Intent(this.getApplicationContext(), HelpActivity.class);
                startActivity(handling);
                return(true);

            // Builds a plain-text share intent with a ready-made recommendation. The thank-you
            // toast appears before the chooser opens, whether or not anything is sent.
            case R.id.recommend:
                // Empfehlungstext
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"emailaddress@emailaddress.com"});
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "TIPP: Coole NewsApp fürs Android Handy entdeckt");
                intent.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Hi, kleiner Tipp. Hier eine NewsApp , die mir sehr gut gefällt. " +
                                "Sie heisst QUELLEN. Du findest sie im AppStore, wen du nach: QUELLEN ZEITUNGEN suchst. " +
                                "Oder direkt hier: https://play.google.com/store/apps/details?id=com.melnovex.tab\n" +
                                "Mit besten Grüßen!");
                Toast.makeText(MainActivity.this, "Vielen Dank. Das freut mich sehr!", Toast.LENGTH_SHORT)
                        .show();
                startActivity(Intent.createChooser(intent, "Ich empfehle diese App jemandem weiter,per...."));
                return(true);
            case R.id.critic:
                // Kritik per E-Mail an den Entwickler
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                // The message/rfc822 type narrows the chooser to apps that handle e-mail. The
                // toast is shown right after the chooser starts, without waiting for a result.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"entwickler@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "VERBESSERUNGSVORSCHLAG FÜR DEINE NEWSAPP....");
                i.putExtra(Intent.EXTRA_TEXT, "Hi Max, folgendes ist mir aufgefallen.....");
                startActivity(Intent.createChooser(i, "Kritik und Anregungen für den Entwickler...."));
                Toast.makeText(this, "Danke, ich kümmere mich drum.", Toast.LENGTH_SHORT).show();
                return(true);
            default:
                // Unknown item ids go to the superclass, which decides whether the event counts as
                // handled.
                return(super.onOptionsItemSelected(item));
        }
    }
}
