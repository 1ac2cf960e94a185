/*
 * Supplies pages to a ViewPager tab strip: the page count and titles come from the title list, and
 * each page comes from the fragment list at the same index.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentContainter;
    private List<String> tabContainter;
    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentContainter, ArrayList<String> tabContainter) {
        super(fm);
        this.fragmentContainter = fragmentContainter;
        this.tabContainter = tabContainter;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list needs at least as many entries, or
        // getItem throws for the extra positions.
        return tabContainter.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentContainter.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabContainter.get(position % tabContainter.size());
    }

}
