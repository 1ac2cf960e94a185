/*
 * Builds a bottom list popup with a tips line, cancel, confirm and an optional add button. The
 * RecyclerView and divider are created in the constructor. The caller then chains setters to set
 * the adapter, labels, add-button layout and visibility, click handlers and height, and finally
 * calls showAtLocation. Showing dims the host Activity to 0.6 alpha. Dismissing, whether from
 * cancel or elsewhere, closes the window, hides the soft keyboard and restores the alpha to 1.0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.SellAdapter;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

/**
 * @Description: 底部弹起的列表弹框
 */

public class RecyclerPopupWindows extends PopupWindow {

    private View mView;
    private Context mContext;
    private RecyclerView recycle;
    public TextView btnConfirm, btnCancel, btnAddGroup;
    private TextView tvTips;

    /**
     * The context is cast to Activity when showing and dismissing, so it must be an Activity.
     */
    public RecyclerPopupWindows(Context context) {
        super(context);
        this.mContext = context;

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.dialog_recycler, null);
        recycle = mView.findViewById(R.id.recycle);
        btnCancel = mView.findViewById(R.id.btnCancel);
        btnConfirm = mView.findViewById(R.id.btnConfirm);
        btnAddGroup = mView.findViewById(R.id.btnAddGroup);
        tvTips = mView.findViewById(R.id.tvTips);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Rows are separated by a gray divider, built with the value 30 and the colorGray
        // resource.
        recycle.addItemDecoration(new RecyclerViewDivider(this.mContext, LinearLayoutManager.VERTICAL,
                30,
                AppUtil.getColorId(this.mContext, R.color.colorGray)));

        // Only cancel gets a default action; confirm and add do nothing until setConfirmOnClick
        // and setAddOnClick are called.
        btnCancel.setOnClickListener(v -> dismiss());

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        popupWindows = this;
    }

    /**
     * The keyboard is hidden and the alpha restored after the window closes, whatever triggered
     * the dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppUtil.hideSoftInput(mContext);
        AppUtil.setWindowAlpha((Activity) mContext, 1.0f);
    }

    private RecyclerPopupWindows popupWindows;

    public RecyclerPopupWindows setAdapter(RecyclerView.Adapter adapter) {
        // SellAdapter and IficationAdapter get a reference to this RecyclerView before they are
        // attached. Any other adapter is attached unchanged.
        if (adapter instanceof SellAdapter)
            ((SellAdapter) adapter).setRecycle(recycle);
        else if (adapter instanceof IficationAdapter)
            ((IficationAdapter) adapter).setRecycle(recycle);

        recycle.setAdapter(adapter);

        return popupWindows;
    }

    public RecyclerPopupWindows setAddBtnName(String name) {
        btnAddGroup.setText(name);
        return popupWindows;
    }

    /**
     * The verb is a RelativeLayout rule constant. The cast requires btnAddGroup's layout params to
     * be RelativeLayout.LayoutParams, and each call adds to the rules already set.
     */
    public RecyclerPopupWindows setAddBtnRule(int verb) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnAddGroup.getLayoutParams();
        params.addRule(verb);
        btnAddGroup.setLayoutParams(params);
        return popupWindows;
    }

    public RecyclerPopupWindows setAddBtnVisibility(int visibility) {
        btnAddGroup.setVisibility(visibility);
        return popupWindows;
    }

    public RecyclerPopupWindows setAddOnClick(View.OnClickListener addOnClick) {
        btnAddGroup.setOnClickListener(addOnClick);
        return popupWindows;
    }

    public RecyclerPopupWindows setConfirmOnClick(View.OnClickListener confirmOnClick) {
        btnConfirm.setOnClickListener(confirmOnClick);
        return popupWindows;
    }

    /**
     * The argument goes straight to PopupWindow.setHeight, which takes pixels, and gives the
     * window a fixed height in place of WRAP_CONTENT.
     */
    public RecyclerPopupWindows setMaxHeight(int dp) {
        popupWindows.setHeight(dp);
        return popupWindows;
    }

    public RecyclerPopupWindows setTipsName(String name) {
        tvTips.setText(name);
        return popupWindows;
    }

    /**
     * The dimming happens before the window is shown, and dismiss reverses it.
     */
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
