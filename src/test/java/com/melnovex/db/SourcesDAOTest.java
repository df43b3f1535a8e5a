/*
 * Runs the DAO against a Robolectric application database that is opened before each test and
 * closed after it. The tests check three things: a written string array comes back sorted by snap
 * with numeric snaps, createSources adds rows to blog_list with increasing ids, and an update by
 * id changes only one row.
 */
package com.melnovex.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SourcesDAOTest {

    private SourcesDAO dao;

    @Before
    public void open() {
        dao = new SourcesDAO(RuntimeEnvironment.getApplication());
        dao.open();
    }

    @After
    public void close() {
        dao.close();
    }

    @Test
    public void writtenArrayIsReadBackAsNumbersHighestSnapFirstInItsTableOnly() {
        // The snap column is given as text; the test expects "01" to come back as the int 1.
        dao.writeBlogArrayToDB(new String[][]{
                {"A", "http://a/", "01"},
                {"B", "http://b/", "5"},
                {"C", "http://c/", "12"}}, "region_list");

        // Rows come back highest snap first: C (12), then B (5), then A (1).
        List<Sources> rows = dao.getAllSources("region_list");
        assertEquals(3, rows.size());
        assertEquals("C", rows.get(0).getNewsTitle());
        assertEquals(12, rows.get(0).getNewsSnap());
        assertEquals("http://b/", rows.get(1).getNewsUrl());
        assertEquals(1, rows.get(2).getNewsSnap());
        // Writing to region_list leaves the other tables empty.
        assertTrue(dao.getAllSources("ausland_list").isEmpty());
    }

    @Test
    public void createSourcesAddsABlogWithItsNewId() {
        Sources first = dao.createSources("A", "http://a/", 3);
        Sources second = dao.createSources("B", "http://b/", 7);

        assertTrue(second.getId() > first.getId());
        assertEquals("B", second.getNewsTitle());
        assertEquals(7, second.getNewsSnap());
        assertEquals(2, dao.getAllSources("blog_list").size());
        assertTrue(dao.getAllSources("inland_list").isEmpty());
    }

    @Test
    public void updateChangesOnlyTheRowWithThatId() {
        dao.writeBlogArrayToDB(new String[][]{{"A", "http://a/", "1"}, {"B", "http://b/", "2"}}, "inland_list");
        List<Sources> rows = dao.getAllSources("inland_list");
        // Index 1 is A, because B's snap 2 sorts ahead of A's snap 1.
        Sources a = rows.get(1);

        Sources updated = dao.updateNewsSource("inland_list", a.getId(), "A", "http://a/", 26);

        assertEquals(a.getId(), updated.getId());
        assertEquals(26, updated.getNewsSnap());
        rows = dao.getAllSources("inland_list");
        // After A is raised to 26 it leads the list, and B keeps snap 2 in second place.
        assertEquals("A", rows.get(0).getNewsTitle());
        assertEquals(2, rows.get(1).getNewsSnap());
    }
}
