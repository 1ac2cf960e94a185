/*
 * Serves a list of fragments to a ViewPager and never destroys pages. In agile mode, which is the
 * default, every fragment reports POSITION_NONE. So after setData, notifyDataSetChanged makes the
 * pager instantiate each page again, and instantiateItem swaps any cached fragment the manager
 * returns for the list's fragment under the same tag.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

/**
 * 更智能的ViewPager适配器，对fragment有更好的缓存策略
 *
 */

public class MainBasePageAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private boolean agile = true;
    private List<Fragment> fragmentList;


    /**
     * This constructor leaves the fragment list null, so setData must be called before the pager
     * asks for a count or an item.
     */
    public MainBasePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public MainBasePageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fm = fm;
        this.fragmentList = fragmentList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不刻意销毁，由当前Adapter适配器控制缓存策略
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on each notifyDataSetChanged,
     * which sends it back through instantiateItem.
     */
    @Override
    public int getItemPosition(Object object) {
        if (agile) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (agile) {
            //正式跳转到当前的Fragment，核实缓存
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();

            // The fragment found under the base adapter's tag is compared by identity. For
            // example, after setData places a new fragment at position 1, the cached one differs,
            // so it is removed and the new one is added with the old tag so later lookups find it.
            if (fragment != this.getItem(position)) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);

                fragment = this.getItem(position);
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                // commit schedules the swap on the fragment manager rather than running it at
                // once.
                ft.commit();
            }
            return fragment;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * set agile mode on or off
     */
    public void setAgile(boolean agile) {
        this.agile = agile;
    }

    public void setData(List<Fragment> list) {
        this.fragmentList = list;
        notifyDataSetChanged();
    }

}
