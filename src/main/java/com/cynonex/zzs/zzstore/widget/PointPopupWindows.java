/*
 * A drop-down popup that lists two order types; tapping one dismisses the popup and opens
 * AddOrderActivity for that type. Callers chain setAdapter() and then show(). The constructor only
 * builds an empty list, and show() anchors the popup under the view given at construction.
 */
package com.cynonex.zzs.zzstore.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.adapter.PointAdapter;
import com.cynonex.zzs.zzstore.data.info.PointInfo;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右侧按钮下弹出的新建订单菜单(定金单 / 销售单)
 */
public class PointPopupWindows extends PopupWindow {

    private final Activity activity;
    private final View anchor;
    private final RecyclerView recycler;

    public PointPopupWindows(Activity activity, View anchor) {
        super(activity);
        this.activity = activity;
        this.anchor = anchor;
        recycler = new RecyclerView(activity);
        recycler.setBackgroundColor(Color.WHITE);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        setContentView(recycler);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Builds the two entries again on each call, replacing any earlier adapter.
     */
    public PointPopupWindows setAdapter() {
        List<PointInfo> infos = new ArrayList<>();
        infos.add(newInfo("定金单", true));
        infos.add(newInfo("销售单", false));
        recycler.setAdapter(new PointAdapter(activity, infos));
        return this;
    }

    private PointInfo newInfo(String name, boolean isAdvance) {
        PointInfo info = new PointInfo();
        info.setName(name);
        // isAdvance is true for the deposit order entry and false for the sales order entry. The
        // popup is dismissed before the activity starts, so it is not left showing.
        info.setOnClickConsumer(o -> {
            dismiss();
            AddOrderActivity.launch(activity, isAdvance);
        });
        return info;
    }

    public PointPopupWindows show() {
        showAsDropDown(anchor);
        return this;
    }
}
