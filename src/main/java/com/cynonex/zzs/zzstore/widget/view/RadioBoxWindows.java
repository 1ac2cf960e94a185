/*
 * Shows a single-choice list that slides up from the bottom of the screen. The caller supplies the
 * RadioBoxAdapter, which holds the rows and the current selection. The setters return the same
 * instance so calls can be chained before showAtLocation. showAtLocation dims the host Activity to
 * 0.6 alpha, and dismiss restores 1.0.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.RadioBoxAdapter;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 底部弹起的单选弹框
 */

public class RadioBoxWindows extends PopupWindow implements Serializable {

    private View mView;
    private Context mContext;
    private RecyclerView recycle;
    public TextView btnConfirm;
    private TextView tvTitle;
    private RadioBoxAdapter adapter;

    /**
     * All views are inflated and wired here, so the chained setters are safe to call before the
     * popup is shown. The context must be an Activity because of the alpha casts.
     */
    public RadioBoxWindows(Context context, RadioBoxAdapter adapter) {
        super(context);
        this.mContext = context;
        this.adapter = adapter;

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.dialog_radio_box, null);
        recycle = mView.findViewById(R.id.recycle);
        btnConfirm = mView.findViewById(R.id.btnConfirm);
        tvTitle = mView.findViewById(R.id.tvTitle);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        // The semi-transparent black background sits behind the content while the host window is
        // dimmed.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        popupWindows = this;
    }

    @Override
    public void dismiss() {
        AppUtil.setWindowAlpha((Activity) mContext, 1.0f);
        super.dismiss();
    }

    /**
     * Reads the selection from the adapter; this window keeps no selection state of its own.
     */
    public RadioBoxInfo getSelectInfo() {
        return adapter.getSelectInfo();
    }

    /**
     * Assigned as the constructor's last step, so each fluent method returns the fully built
     * window.
     */
    private RadioBoxWindows popupWindows;

    /**
     * Passes the list to the adapter and returns this window for chaining.
     */
    public RadioBoxWindows refreshData(List<RadioBoxInfo> datas) {
        adapter.refreshData(datas);
        return popupWindows;
    }

    public RadioBoxWindows setConfirmOnClick(View.OnClickListener confirmOnClick) {
        btnConfirm.setOnClickListener(confirmOnClick);
        return popupWindows;
    }

    public RadioBoxWindows setTitle(String title) {
        tvTitle.setText(title);
        return popupWindows;
    }


    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        // The window is anchored at the bottom centre of the parent's window with no offset, at
        // full width and content height.
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
