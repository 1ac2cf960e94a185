/*
 * Shows a caller-supplied RecyclerView.Adapter as a vertical, divider-separated list in a bottom
 * sheet with a cancel button. The caller attaches the adapter through setAdapter, which returns
 * the popup for chaining, and then calls showAtLocation, which dims the host Activity until
 * dismiss restores it. The Context must be an Activity because both calls cast it.
 */
package com.cynonex.zzs.zzstore.widget.window;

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

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

/**
 * Describe: 底部弹窗
 **/
public class LinesPopupWindows extends PopupWindow {
    private Context mContext;
    private View mView;

    private Button btnCancel;//取消按钮
    private RecyclerView recycler;

    public LinesPopupWindows(final Context mContext) {
        super(mContext);
        this.mContext = mContext;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_lines, null);
        btnCancel = (Button) mView.findViewById(R.id.btnCancel);
        recycler = (RecyclerView) mView.findViewById(R.id.recycler);

        // A fixed size tells the RecyclerView that adapter content changes do not alter its own
        // dimensions.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL));

        btnCancel.setOnClickListener(v -> dismiss());

        this.setContentView(mView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setAnimationStyle(R.style.Animation);
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));

        // Self-reference returned by setAdapter so calls can be chained.
        popupWindows = this;
    }

    private LinesPopupWindows popupWindows;

    /**
     * Restores the host window alpha after the popup closes, including when cancel is pressed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
    }

    /**
     * The list stays empty until an adapter is attached here; this class adds no item click
     * handling, so any must come from the adapter.
     */
    public LinesPopupWindows setAdapter(RecyclerView.Adapter adapter) {
        recycler.setAdapter(adapter);
        return popupWindows;
    }

    /**
     * Dims the host window to 0.6 alpha and shows the sheet full width at the bottom centre with
     * zero offsets.
     */
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
