/*
 * Shows a modal loading spinner. onCreate inflates the layout and starts the anim_loading frame
 * animation on the image view. show dims the host Activity window to 0.6 alpha, and dismiss stops
 * the animation and restores full alpha. The context must be an Activity, because both window
 * calls cast it.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private ImageView ivLoading;
    private AnimationDrawable animationDrawable;

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    private void initData() {

    }

    /**
     * 实例化控件
     */
    private void initView() {
        ivLoading = findViewById(R.id.ivLoading);
        ivLoading.setImageResource(R.drawable.anim_loading);
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        // Setting the drawable to null makes a second dismiss skip the stop call.
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        AppUtil.setWindowAlpha((Activity) mContext, 1);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Only outside taps are blocked; the dialog stays cancelable by back press.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    @Override
    public void show() {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        super.show();
    }
}
