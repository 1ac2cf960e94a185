/*
 * A dialog that plays a frame animation while it is shown and that taps outside it do not cancel.
 * Showing it calls AppUtil.setWindowAlpha with 0.6 and dismissing it calls the method with 1. The
 * animation is started in onCreate on the first show, stopped and dropped on dismiss, and
 * restarted from the ImageView's drawable on each later show.
 */
package com.cynonex.zzs.zzstore.widget.view;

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
    private AnimationDrawable animationDrawable;
    private ImageView ivLoading;

    /**
     * The Context is later cast to Activity for the alpha calls, so it must be one.
     */
    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    private void initData() {
    }

    private void initView() {
        ivLoading = (ImageView) findViewById(R.id.ivLoading);
        ivLoading.setImageResource(R.drawable.anim_loading);
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        AppUtil.setWindowAlpha((Activity) mContext, 1.0f);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    @Override
    public void show() {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        super.show();
        // On the first show, super.show has already run onCreate, which started the animation, so
        // this test fails. It passes only on later shows, after dismiss has cleared
        // animationDrawable.
        if (ivLoading != null && animationDrawable == null) {
            animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
            animationDrawable.start();
        }
    }
}
