/*
 * Exercises MainActivity through Robolectric against its database. The tests cover first-start
 * seeding of four tables from the tab classes' arrays, the link between action bar tabs and pager
 * pages, the list each tab shows, taps that raise snap and open the URL, and the options menu
 * actions. Helpers launch the activity, read a table through a SourcesDAO that is opened and
 * closed for each read, and fetch a page's live ListView. TABLES is indexed like the pager pages,
 * so page i lists TABLES[i].
 */
package com.melnovex.tab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melnovex.db.Sources;
import com.melnovex.db.SourcesDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index i is the table behind pager page i; every test relies on this pairing.
     */
    private static final String[] TABLES = {"blog_list", "inland_list", "ausland_list", "region_list"};

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<Sources> read(MainActivity activity, String table) {
        // Each read opens and closes its own DAO, so no connection stays open between test steps.
        SourcesDAO dao = new SourcesDAO(activity);
        dao.open();
        List<Sources> rows = dao.getAllSources(table);
        dao.close();
        return rows;
    }

    /** Moves the pager to the page and returns the ListView of its live fragment. */
    private ListView listOnPage(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(page);
        // For a page that is already added, instantiateItem returns the attached fragment rather
        // than a new one, so its view is the list on screen.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return fragment.getView().findViewById(R.id.liste1);
    }

    private List<String> titles(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are read as strings because the list adapter holds titles, not Sources.
            shown.add((String) adapter.getItem(i));
        }
        return shown;
    }

    @Test
    public void firstStartSeedsTheFourTablesAndASecondStartDoesNot() {
        MainActivity activity = launch();
        String[][][] seeds = {NewsTab_01.blogArray, NewsTab_02.inlandArray, NewsTab_03.auslandArray, NewsTab_04.regionArray};
        for (int t = 0; t < TABLES.length; t++) {
            assertEquals(TABLES[t], seeds[t].length, read(activity, TABLES[t]).size());
        }
        // A second launch on the same store must not seed again, so the counts stay at the array
        // lengths instead of doubling.
        launch();
        for (int t = 0; t < TABLES.length; t++) {
            assertEquals(TABLES[t], seeds[t].length, read(activity, TABLES[t]).size());
        }
    }

    @Test
    public void tabsAndPagerFollowEachOtherAndOpenOnZeitungen() {
        MainActivity activity = launch();
        ActionBar actionBar = activity.getActionBar();
        ViewPager pager = activity.findViewById(R.id.pager);
        String[] names = {"BLOGS", "ZEITUNGEN", "AUSLAND", "REGIONAL"};
        Class<?>[] pages = {NewsTab_01.class, NewsTab_02.class, NewsTab_03.class, NewsTab_04.class};
        assertEquals(4, actionBar.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], actionBar.getTabAt(i).getText().toString().trim());
            assertEquals(pages[i], pager.getAdapter().instantiateItem(pager, i).getClass());
        }
        // The activity opens on page 1, ZEITUNGEN, with the matching tab selected.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, actionBar.getSelectedNavigationIndex());

        // Selecting a tab must move the pager, and moving the pager must select the tab; both
        // directions are checked.
        actionBar.selectTab(actionBar.getTabAt(3));
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void eachTabListsItsTableHighestSnapFirst() {
        MainActivity activity = launch();
        for (int page = 0; page < 4; page++) {
            List<String> shown = titles(listOnPage(activity, page));
            List<String> stored = new ArrayList<String>();
            for (Sources source : read(activity, TABLES[page])) {
                stored.add(source.getNewsTitle());
            }
            // Both lists are sorted by title so that only membership is compared; the order is
            // checked separately below.
            Collections.sort(shown);
            Collections.sort(stored);
            assertEquals(TABLES[page], stored, shown);
        }
        // Only two blogs are seeded with snap 5, all others with 1.
        List<String> blogs = titles(listOnPage(activity, 0));
        // Both must be in the first two places, in either order.
        assertTrue(blogs.subList(0, 2).containsAll(List.of("PROPAGANDASCHAU", "ACHSE DES GUTEN")));
    }

    @Test
    public void tapRaisesSnapWritesItAndOpensTheUrl() {
        MainActivity activity = launch();
        // Expected raise from one tap: 10 on the blogs page, 25 on each other page.
        int[] raise = {10, 25, 25, 25};
        for (int page = 0; page < 4; page++) {
            ListView list = listOnPage(activity, page);
            // The last item has the lowest snap; the test checks that it matches the last row read
            // from the table.
            int last = list.getAdapter().getCount() - 1;
            String title = (String) list.getAdapter().getItem(last);
            List<Sources> before = read(activity, TABLES[page]);
            Sources tapped = before.get(before.size() - 1);
            assertEquals(title, tapped.getNewsTitle());

            // A null view is passed; the item position and id alone drive the list's click
            // listener.
            list.performItemClick(null, last, last);

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.view", started.getAction());
            assertEquals(tapped.getNewsUrl(), started.getStringExtra("URL"));
            Sources after = null;
            // The row is found by id, not by position, because the raised snap may move it.
            for (Sources source : read(activity, TABLES[page])) {
                if (source.getId() == tapped.getId()) {
                    after = source;
                }
            }
            // Example for blogs: seeded snap 1 plus 10 gives 11.
            assertEquals(TABLES[page], tapped.getNewsSnap() + raise[page], after.getNewsSnap());
        }
        // The next time the tabs are built, the tapped source leads its list.
        MainActivity again = launch();
        for (int page = 0; page < 4; page++) {
            List<Sources> rows = read(again, TABLES[page]);
            assertEquals(rows.get(0).getNewsTitle(), titles(listOnPage(again, page)).get(0));
        }
        // The tapped blog went from 1 to 11, which puts it ahead of the two blogs seeded at 5.
        assertEquals(11, read(again, "blog_list").get(0).getNewsSnap());
    }

    @Test
    public void recommendThanksThenSharesTheText() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.recommend);
        assertEquals("Vielen Dank. Das freut mich sehr!", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real send intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("QUELLEN"));
        // The store link stands apart from the greeting that follows it.
        assertTrue(List.of(share.getStringExtra(Intent.EXTRA_TEXT).split("\\s+"))
                .contains("https://play.google.com/store/apps/details?id=com.melnovex.tab"));
    }

    @Test
    public void criticOpensAMailChooserThenThanks() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.critic);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The message/rfc822 type limits the chooser to mail apps.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"entwickler@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Danke, ich kümmere mich drum.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsTheMotto() {
        MainActivity activity = launch();
        // clickMenuItem returns whether the activity reported the item as handled.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("MACH DIR SELBST EIN WAHRES BILD DER WELT."));
    }
}
