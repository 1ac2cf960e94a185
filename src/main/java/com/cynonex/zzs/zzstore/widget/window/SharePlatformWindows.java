/*
 * Bottom-anchored popup that shows share targets in a four-column grid RecyclerView, filled by the
 * adapter passed to setAdapter. The constructor inflates dialog_share_platform and sizes the
 * window to full width and content height. showAtLocation dims the host activity to 0.6 alpha, and
 * dismiss restores full alpha after the window closes.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 *   分享
 */

public class SharePlatformWindows extends PopupWindow {

    private  View mView;
    private Context mContext;
    private RecyclerView recycler;
    private SharePlatformWindows popupWindows;

    public SharePlatformWindows(Context context) {
        super(context);
        this.mContext = context;
        mView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_share_platform, null);
        this.recycler = (RecyclerView)mView.findViewById(R.id.recycler);
        recycler.setHasFixedSize(true);
        // Nested scrolling is off, so the grid does not take part in nested scrolling with a
        // scrolling parent.
        recycler.setNestedScrollingEnabled(false);
        // With four columns, six adapter items lay out as a row of four and then a row of two.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗体的宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);  //设置弹出窗体的高度
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindows = SharePlatformWindows.this;
    }
    public void showAtLocation(View parent) {
        // The context must be an Activity for this cast; dismiss casts it the same way.
        AppUtil.setWindowAlpha((Activity) mContext,0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppUtil.setWindowAlpha((Activity)mContext,1.0f);
    }

    public SharePlatformWindows setAdapter(RecyclerView.Adapter adapter){
        // Returns this window so the call can be chained, for example before showAtLocation.
        recycler.setAdapter(adapter);
        return  popupWindows;
    }
}
