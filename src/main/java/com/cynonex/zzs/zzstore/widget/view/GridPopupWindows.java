/*
 * Shows a bottom popup with a four-column grid of tags from a SpecGridAdapter, a tips label, and
 * cancel and confirm buttons. The constructor inflates dialog_grid, builds the grid, makes cancel
 * dismiss the popup and configures the window. Callers then chain setConfirmOnClick and
 * setTipsName before calling showAtLocation(View). Showing calls AppUtil.setWindowAlpha with 0.6
 * and dismiss calls it with 1, both casting the Context to Activity, so the Context passed in must
 * be an Activity.
 */
package com.cynonex.zzs.zzstore.widget.view;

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
import com.cynonex.zzs.zzstore.widget.RecyclerViewGridDecoration;

import java.io.Serializable;

public class GridPopupWindows extends PopupWindow implements Serializable {
    private View mView;
    private Context mContext;
    private RecyclerView recycle;
    public TextView btnCancel;
    public TextView btnConfirm;
    /**
     * Always this, set at the end of the constructor; the chained setters and showAtLocation go
     * through it.
     */
    private GridPopupWindows popupWindows;
    private TextView tvTips;

    public GridPopupWindows(Context context, final SpecGridAdapter adapter) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_grid, null);
        recycle = (RecyclerView) mView.findViewById(R.id.recycle);
        btnCancel = (TextView) mView.findViewById(R.id.btnCancel);
        btnConfirm = (TextView) mView.findViewById(R.id.btnConfirm);
        tvTips = (TextView) mView.findViewById(R.id.tvTips);

        recycle.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // Longer tag names span more of the four columns
        manager.a(new GridLayoutManager.c_2() {
            @Override
            public int getSpanSize(int position) {
                // A position at or past the data size has no bean to measure, so it gets one span.
                if (position >= adapter.getData().size()) {
                    return 1;
                } else {
                    SelectTags.PayloadBean bean = adapter.getData().get(position);
                    // The name is measured with a fresh Paint at its default text size, not the
                    // item view's size, and then compared with fractions of the screen width. On a
                    // 1080-pixel screen the cut-offs are 1080/12 = 90 and 1080/20 = 54. A width of
                    // 100 takes all 4 spans, 60 takes 2 and 40 takes 1.
                    int width = (int) new Paint().measureText(bean.getName());
                    int screenWidth = ScreenUtil.getScreenWidth(mContext);

                    return screenWidth / 12 < width ? 4 : (screenWidth / 20 < width ? 2 : 1);
                }
            }
        });
        recycle.setLayoutManager(manager);
        recycle.addItemDecoration(new RecyclerViewGridDecoration(32));
        recycle.setAdapter(adapter);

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

    public GridPopupWindows setConfirmOnClick(View.OnClickListener onClickListener){
        btnConfirm.setOnClickListener(onClickListener);
        return popupWindows;
    }

    public GridPopupWindows setTipsName(String name){
        tvTips.setText(name);
        return popupWindows;
    }

    /**
     * This calls the four-argument PopupWindow overload, so it does not recurse. The popup is
     * placed at the bottom centre of parent's window.
     */
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        // Alpha is restored before the window closes. The cancel button and the PopupWindow's own
        // dismissals both pass through here.
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
        super.dismiss();
    }
}
