/*
 * Shows a bottom sheet from dialog_grid in which a caller-supplied SpecGridAdapter lays out
 * SelectTags.PayloadBean items in a four-column grid, where each item's span grows with the length
 * of its name. The caller adds the confirm action and the title text through chained setters and
 * then calls showAtLocation, which dims the host Activity until dismiss restores it. The cancel
 * and confirm buttons are public fields. The Context must be an Activity because of the casts.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SpecGridAdapter;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;

import java.io.Serializable;

/**
 * Describe: 底部弹窗
 **/
public class GridPopupWindows extends PopupWindow implements Serializable {
    private Context mContext;
    private View mView;

    public TextView btnCancel;//取消按钮
    public TextView btnConfirm;//确定按钮
    private TextView tvTips;
    private RecyclerView recycler;

    public GridPopupWindows(final Context mContext, SpecGridAdapter specGridAdapter) {
        super(mContext);
        this.mContext = mContext;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_grid, null);
        recycler = (RecyclerView) mView.findViewById(R.id.recycler);
        btnCancel = (TextView) mView.findViewById(R.id.btnCancel);
        btnConfirm = (TextView) mView.findViewById(R.id.btnConfirm);
        tvTips = (TextView) mView.findViewById(R.id.tvTips);

        recycler.setHasFixedSize(true);
        // With four columns, a span of 4 fills a row, 2 takes half of it and 1 takes a quarter.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions past the data list, such as extra views the adapter places after its
                // items, take one column.
                if (i >= specGridAdapter.getData().size()) {//改变增加的视图的布局
                    return 1;
                }
                SelectTags.PayloadBean payloadBean = specGridAdapter.getData().get(i);

                // The width is measured with a new Paint at default text settings, not the item
                // view's font, so it serves as a relative length rather than the drawn width.
                Paint paint = new Paint();
                int textWidth = (int) paint.measureText(payloadBean.getName());
                int screenWidth = ScreenUtil.getScreenWidth(mContext);
                // The thresholds scale with the screen: on a 1080-pixel screen, names wider than
                // 90 pixels take the whole row, names wider than 54 take two columns, and shorter
                // ones take one.
                if (screenWidth / 12 < textWidth) {
                    return 4;
                }
                if (screenWidth / 20 < textWidth) {
                    return 2;
                }
                return 1;
            }
        });
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new RecyclerViewGridDecoration(32));
        recycler.setAdapter(specGridAdapter);

        // Cancel only dismisses; confirm has no listener until setConfirmOnClick is called.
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

        popupWindows = this;
    }

    private GridPopupWindows popupWindows;

    /**
     * The window alpha is restored first, and then the base dismissal runs.
     */
    @Override
    public void dismiss() {
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
        super.dismiss();
    }

    /**
     * 回调
     */
    public GridPopupWindows setConfirmOnClick(View.OnClickListener onClickListener) {
        // Returns the popup so the setters and showAtLocation can be chained.
        btnConfirm.setOnClickListener(onClickListener);
        return popupWindows;
    }

    /**
     * 标题
     */
    public GridPopupWindows setTipsName(String strTips) {
        // Sets the sheet's header text and returns the popup for chaining.
        tvTips.setText(strTips);
        return popupWindows;
    }

    /**
     * Dims the host window to 0.6 alpha and shows the sheet full width at the bottom centre;
     * dismiss sets the alpha back to 1.
     */
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
