/*
 * Backs the main ViewPager with the caller's fragment list through FragmentStatePagerAdapter.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 程序的主页适配器
 *
 */

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragmentContainter;

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentContainter) {
        super(fm);
        this.fragmentContainter = fragmentContainter;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragmentContainter.get(position);
    }

    @Override
    public int getCount() {
        return this.fragmentContainter.size();
    }


    /**
     * Skipping the base implementation means pages that leave the offscreen limit are not removed
     * and their state is not saved, so each fragment stays added once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不刻意销毁，其他页卡缓存
    }
}
