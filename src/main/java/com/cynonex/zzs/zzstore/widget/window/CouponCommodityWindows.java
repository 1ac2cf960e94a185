/*
 * Bottom-anchored popup that lists commodities in a RecyclerView fed by a CouponCommodityAdapter
 * created in the constructor. Showing it dims the host activity to 0.6 alpha. Dismissing it, which
 * the delete icon also triggers, restores full alpha.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.CouponCommodityAdapter;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.io.Serializable;

public class CouponCommodityWindows extends PopupWindow implements Serializable {
    private CouponCommodityAdapter adapter;
    private Context   mContext;
    private View      mView;
    private RecyclerView recycler;
    private CouponCommodityWindows popupWindows;

    /**
     * Inflates dialog_coupon_commodity; the popup spans the screen width but only wraps its
     * content height, over a semi-transparent background.
     */
    public CouponCommodityWindows(final Context mContext) {
        super(mContext);
        this.mContext = mContext;
        this.mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_coupon_commodity, null);

        recycler = mView.findViewById(R.id.recycler);
        ImageView ivDelete = mView.findViewById(R.id.ivDelete);

        ivDelete.setOnClickListener(v -> dismiss());

        // The adapter is built once here and kept for the popup's whole life.
        adapter = new CouponCommodityAdapter(this.mContext);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);

        // 设置CouponCommodityWindows的View
        this.setContentView(mView);

        // 设置CouponCommodityWindows弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置CouponCommodityWindows弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置CouponCommodityWindows弹出窗体可获得焦点
        this.setFocusable(true);

        // 设置CouponCommodityWindows弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        // 设置CouponCommodityWindows弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Stored so showAtLocation(View) can call the inherited four-argument overload on this
        // same instance.
        popupWindows = this;
    }

    // 显示CouponCommodityWindows
    public void showAtLocation(View v) {
        // mContext must be an Activity for this cast.
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        // Restores alpha before the window is removed, including when the delete icon closes the
        // popup.
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
        super.dismiss();
    }
}
