/*
 * Holds the state of one top-type tab in the purchase menu. Each tab keeps its own
 * RecyclerViewAdapter, views and index, plus current and size counters that start at 1 and 15.
 * name defaults to an empty string rather than null.
 */
package com.cynonex.zzs.zzstore.data.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;

import lombok.Data;

/**
 * 代采顶部类型
 */
@Data
public class SelectPurchaseMenuInfo {

    private String  id;
    private String  name = "";
    private boolean isSelect = false;
    private RecyclerViewAdapter adapter = null;
    private LinearLayout     llMenuSelectInstall = null;
    private TextView         tvName   = null;
    private View             sign     = null;
    private int              index    = 0;
    private int              current  = 1;
    private int              size     = 15;


}
