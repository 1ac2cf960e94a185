/*
 * Shows a bottom popup with a vertical list split by dividers and a cancel button, where the
 * caller supplies the list's adapter. The constructor inflates dialog_lines and configures the
 * window. setAdapter returns the popup so calls can be chained. showAtLocation(View) calls
 * AppUtil.setWindowAlpha with 0.6 and opens the popup at the bottom centre, and dismiss calls it
 * with 1. Both calls cast the Context to Activity, so the Context must be an Activity.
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

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

public class LinesPopupWindows extends PopupWindow {
    private View mView;
    private Context mContext;
    private Button btnCancel;
    private RecyclerView recycle;
    private LinesPopupWindows popupWindows;

    public LinesPopupWindows(Context context) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_lines, null);

        btnCancel = (Button) mView.findViewById(R.id.btnCancel);
        recycle = (RecyclerView) mView.findViewById(R.id.recycle);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        recycle.addItemDecoration(new RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL));

        // Cancel goes through the overridden dismiss, so the alpha is reset as well.
        btnCancel.setOnClickListener(v -> dismiss());

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        popupWindows = this;
    }

    /**
     * The adapter is passed straight to the RecyclerView and replaces any earlier one. Until this
     * is called the list has no adapter and shows nothing.
     */
    public LinesPopupWindows setAdapter(RecyclerView.a_2 adapter){
        recycle.setAdapter(adapter);
        return popupWindows;
    }

    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        // Here the window closes first and the Activity alpha is reset afterwards, the reverse of
        // the grid popup's order.
        super.dismiss();
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
    }
}
