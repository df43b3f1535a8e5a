/*
 * Supplies a new tab fragment for each pager position and a fixed count of four, so the ViewPager
 * in MainActivity can build its pages when it needs them.
 */
package com.melnovex.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of the ViewPager in MainActivity. The positions 0 to 3 are the same as the tab order:
 * BLOGS, ZEITUNGEN, AUSLAND, REGIONAL.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NewsTab_01();
            case 1:
                return new NewsTab_02();
            case 2:
                return new NewsTab_03();
            // Any position outside 0 to 2, not only 3, yields NewsTab_04.
            default:
                return new NewsTab_04();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
