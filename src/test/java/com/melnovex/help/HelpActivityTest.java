/*
 * Checks the help screen from start to finish. The handling menu item in MainActivity must start
 * HelpActivity, which shows two fixed titles and two help images. The up button must lead back to
 * MainActivity. Robolectric shadows stand in for real clicks and record started intents instead of
 * launching them.
 */
package com.melnovex.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnovex.tab.MainActivity;
import com.melnovex.tab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void handlingMenuShowsBothTitlesAndImagesAndUpReturns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.handling);
        // The intent is only recorded, so the test builds HelpActivity itself from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        assertEquals("HANDLING:", ((TextView) help.findViewById(R.id.textViewFirstTitle)).getText().toString());
        assertEquals("SORTIERUNG:AUTOMATISCH!", ((TextView) help.findViewById(R.id.textViewSecondTitle)).getText().toString());
        // Images are matched by the resource id they were created from.
        assertEquals(R.drawable.sourceswin1,
                shadowOf(((ImageView) help.findViewById(R.id.helpImage01)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sourceswin2,
                shadowOf(((ImageView) help.findViewById(R.id.helpImage02)).getDrawable()).getCreatedFromResId());

        shadowOf(help).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
