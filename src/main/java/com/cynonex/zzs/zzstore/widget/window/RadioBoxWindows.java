/*
 * Bottom-anchored popup that lists RadioBoxInfo choices in a vertical RecyclerView, using a
 * supplied RadioBoxAdapter, with a title and a confirm button. The constructor inflates
 * dialog_radio_box and configures the window. showAtLocation dims the host activity to 0.6 alpha
 * before showing, and dismiss restores full alpha. The setters return the same window so calls can
 * be chained, and getSelectInfo reads the current choice from the adapter.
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
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.RadioBoxAdapter;
import com.cynonex.zzs.zzstore.data.info.RadioBoxInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.io.Serializable;
import java.util.List;

/**
 *  单选框
 */

public class RadioBoxWindows extends PopupWindow implements Serializable {
    
    private  View mView;
    private Context mContext;
    public TextView btnConfirm;
    private TextView tvTitle;
    private RadioBoxAdapter adapter;
    private RecyclerView recycler;
    /**
     * Always this same instance, set at the end of the constructor, and returned by the chained
     * setters.
     */
    private RadioBoxWindows popupWindows;

    public RadioBoxWindows(Context context, RadioBoxAdapter adapter) {
        super(context);
        this.mContext = context;
        this.adapter = adapter;
        // Inflated with no parent, so the layout root's own params are not applied; the width and
        // height set below decide the window size.
        mView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_radio_box, null);
        this.recycler = (RecyclerView)mView.findViewById(R.id.recycler);
        this.btnConfirm = (TextView)mView.findViewById(R.id.btnConfirm);
        this.tvTitle = (TextView)mView.findViewById(R.id.tvTitle);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗体的宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);  //设置弹出窗体的高度
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        // Semi-transparent black background behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindows = RadioBoxWindows.this;
    }
    
    
    public void showAtLocation(View parent) {
        // The context must be an Activity, or this cast throws ClassCastException; dismiss casts
        // the same way.
        AppUtil.setWindowAlpha((Activity) mContext,0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        // Full alpha is restored before the window closes, so every dismiss call undims the
        // activity.
        AppUtil.setWindowAlpha((Activity)mContext,1.0f);
        super.dismiss();
    }

    /**
     * Reads the choice straight from the adapter; what comes back when nothing is chosen depends
     * on RadioBoxAdapter.
     */
    public RadioBoxInfo getSelectInfo(){
        return adapter.getSelectInfo();
    }


    /**
     * 设置数据
     * @param dataSet 数据集
     */
    public RadioBoxWindows refreshData( List<RadioBoxInfo> dataSet){
        // Hands the list to the adapter; the window itself keeps no copy.
        adapter.refreshData(dataSet);
        return  popupWindows;
    }

    /**
     * 设置确认按钮事件
     * @param listener 事件
     */
    public RadioBoxWindows setConfirmOnClick(View.OnClickListener listener) {
        btnConfirm.setOnClickListener(listener);
        return  popupWindows;
    }

    /**
     * 设置标题
     * @param title 标题名称
     */
    public RadioBoxWindows setTitle(String title) {
        tvTitle.setText(title);
        return  popupWindows;
    }
}
