/*
 * Checks that NewsComparator orders sources by snap, highest first, and returns 0 for equal snaps,
 * so the stable Collections.sort keeps tieA before tieB as they were added.
 */
package com.melnovex.help;

import static org.junit.Assert.assertEquals;

import com.melnovex.db.Sources;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewsComparatorTest {

    @Test
    public void sortsHighestSnapFirstAndKeepsTiesInOrder() {
        Sources low = new Sources("low", "http://l/", 1, 1);
        Sources tieA = new Sources("tieA", "http://a/", 5, 2);
        Sources high = new Sources("high", "http://h/", 30, 3);
        Sources tieB = new Sources("tieB", "http://b/", 5, 4);
        List<Sources> list = new ArrayList<Sources>(Arrays.asList(low, tieA, high, tieB));

        Collections.sort(list, new NewsComparator());

        // Expected order: high (30), tieA (5), tieB (5), low (1).
        assertEquals(Arrays.asList(high, tieA, tieB, low), list);
        assertEquals(0, new NewsComparator().compare(tieA, tieB));
    }
}
