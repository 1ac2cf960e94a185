/*
 * Feeds an AdapterView a list of cities, each row showing a name and, above the first row of each
 * letter group, a letter header. The constructor scans the list once and stores in cityMap the
 * first index of each leading letter of getNameSort; getView works out the same letter per row to
 * decide whether the header shows. Both rely on the list already being ordered by that sort key:
 * if it is not, a letter appearing in two places gets two headers, and cityMap points only at the
 * first.
 */
package com.cynonex.zzs.zzstore.adapter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.data.info.CityInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 城市列表: 按拼音首字母分组, 每组第一行显示字母
 */
public class CityAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<CityInfo> mList;
    /** 首字母 -> 该组第一行的位置 */
    private final HashMap<String, Integer> cityMap = new HashMap<>();

    public CityAdapter(Context context, ArrayList<CityInfo> list) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        mList = list == null ? new ArrayList<>() : list;
        for (int i = 0; i < mList.size(); i++) {
            String letter = getLetter(i);
            // Only the first occurrence is kept: for letters B, B, C the map ends as B→0 and C→2.
            if (!cityMap.containsKey(letter)) {
                cityMap.put(letter, i);
            }
        }
    }

    /**
     * Hands out the live map rather than a copy; it is filled only in the constructor, so later
     * changes to the list leave it stale.
     */
    public HashMap<String, Integer> getCityMap() {
        return cityMap;
    }

    private String getLetter(int position) {
        // A missing or empty sort key groups under "#"; otherwise the first character is
        // upper-cased, so "beijing" gives "B".
        String sort = mList.get(position).getNameSort();
        return sort == null || sort.isEmpty() ? "#" : sort.substring(0, 1).toUpperCase();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout layout;
        TextView tvLetter;
        TextView tvName;
        // The header's vertical padding is a third of this value by integer division, so 36 gives
        // 12.
        int padding = AppUtil.dp2Px(mContext, 12);
        if (convertView == null) {
            layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            tvLetter = new TextView(mContext);
            tvLetter.setTextColor(Color.GRAY);
            tvLetter.setBackgroundColor(0xFFF2F2F2);
            tvLetter.setPadding(padding, padding / 3, padding, padding / 3);
            tvName = new TextView(mContext);
            tvName.setTextColor(Color.BLACK);
            tvName.setPadding(padding, padding, padding, padding);
            layout.addView(tvLetter);
            layout.addView(tvName);
        } else {
            // A recycled view is assumed to be one built above, with child 0 the letter and child
            // 1 the name, so the addView order must match these indexes.
            layout = (LinearLayout) convertView;
            tvLetter = (TextView) layout.getChildAt(0);
            tvName = (TextView) layout.getChildAt(1);
        }
        String letter = getLetter(position);
        // The header shows on row 0 and wherever the letter differs from the row before: for B, B,
        // C, rows 0 and 2 show it, and row 1 hides it with GONE, so it takes no space.
        boolean first = position == 0 || !letter.equals(getLetter(position - 1));
        tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
        tvLetter.setText(letter);
        tvName.setText(mList.get(position).getName());
        return layout;
    }
}
