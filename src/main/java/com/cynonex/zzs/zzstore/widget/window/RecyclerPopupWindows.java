/*
 * Bottom-anchored popup holding a vertical RecyclerView with gray dividers, a tips label, and
 * cancel, confirm and add-group buttons. The constructor inflates dialog_recycler and wires cancel
 * to dismiss. Callers then chain setters to attach an adapter, a caption, listeners and the add
 * button's look, and each setter returns this window. showAtLocation dims the host activity to 0.6
 * alpha. dismiss closes the window, hides the soft keyboard and restores full alpha.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.SellAdapter;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

/**
 *  Recycler 弹窗
 */

public class RecyclerPopupWindows extends PopupWindow{
    
    private  View mView;
    private Context mContext;
    public TextView btnConfirm;
    public TextView btnCancel;
    public TextView btnAddGroup;
    private TextView tvTips;
    private RecyclerView recycler;
    private RecyclerPopupWindows popupWindows;

    public RecyclerPopupWindows(Context context) {
        super(context);
        this.mContext = context;
        mView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_recycler, null);
        this.recycler = (RecyclerView)mView.findViewById(R.id.recycler);
        this.btnCancel =(TextView) mView.findViewById(R.id.btnCancel);
        this.btnConfirm = (TextView)mView.findViewById(R.id.btnConfirm);
        this.btnAddGroup = (TextView)mView.findViewById(R.id.btnAddGroup);
        this.tvTips = (TextView)mView.findViewById(R.id.tvTips);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        // Divider for a vertical list, sized 30 and drawn in the colorGray resource color.
        recycler.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,30, AppUtil.getColorId(mContext, R.color.colorGray)));
        
        // Cancel needs no setter: it always closes through the overridden dismiss, so the keyboard
        // and alpha are reset.
        btnCancel.setOnClickListener((view)-> dismiss());

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗体的宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);  //设置弹出窗体的高度
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindows = RecyclerPopupWindows.this;
    }
    
    
    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext,0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        // Closes first, then hides the keyboard and undims the activity; mContext must be an
        // Activity for the cast.
        super.dismiss();
        AppUtil.hideSoftInput(mContext);
        AppUtil.setWindowAlpha((Activity)mContext,1.0f);
    }





    /**
     * 设置适配器
     * @param adapter 适配器
     */
    public RecyclerPopupWindows setAdapter(RecyclerView.Adapter adapter){
        // SellAdapter and IficationAdapter are given this RecyclerView before being attached; any
        // other adapter is attached without that step.
        if(adapter instanceof SellAdapter){
            ((SellAdapter) adapter).setRecycle(this.recycler);
        }else if(adapter instanceof IficationAdapter){
            ((IficationAdapter) adapter).setRecycle(this.recycler);
        }
        recycler.setAdapter(adapter);
        return  popupWindows;
    }


    /**
     *  设置最大高度
     */
    public RecyclerPopupWindows setMaxHeight(int maxHeight){
        // Sets a fixed window height that replaces the WRAP_CONTENT set in the constructor, so
        // shorter content no longer shrinks the window.
        popupWindows.setHeight(maxHeight);
        return popupWindows;
    }

    /**
     *  设置提示文字
     */
    public RecyclerPopupWindows setTipsName(String tipsName){
        tvTips.setText(tipsName);
        return popupWindows;
    }


    /**
     *  设置确认按钮点击事件
     */
    public RecyclerPopupWindows setConfirmOnClick(View.OnClickListener onClick){
        btnConfirm.setOnClickListener(onClick);
        return popupWindows;
    }

    public RecyclerPopupWindows setAddOnClick(View.OnClickListener onClick){
        btnAddGroup.setOnClickListener(onClick);
        return popupWindows;
    }

    public RecyclerPopupWindows setAddBtnName(String name){
        btnAddGroup.setText(name);
        return popupWindows;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public RecyclerPopupWindows setAddBtnVisibility(int visibility){
        btnAddGroup.setVisibility(visibility);
        return popupWindows;
    }
    
    public RecyclerPopupWindows setAddBtnRule(int rule){
        // The cast assumes btnAddGroup's parent is a RelativeLayout, or it throws
        // ClassCastException. The existing params are changed in place, so rules from earlier
        // calls stay in effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnAddGroup.getLayoutParams();
        layoutParams.addRule(rule);
        // Setting the params back makes the new rule take effect on the next layout.
        btnAddGroup.setLayoutParams(layoutParams);
        return popupWindows;
    }
}
