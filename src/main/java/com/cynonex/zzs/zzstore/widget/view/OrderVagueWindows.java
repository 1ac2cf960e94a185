/*
 * Shows a full-screen popup of order-type image buttons and sends each tap to the matching order
 * or city screen. showAtLocation first calls showAnimation, which queues one delayed slide-up per
 * button on the shared handler, and then shows the window at the bottom centre. The buttons come
 * from initLayout into the shared views list, whose order sets the order of the animation. onClick
 * picks the screen by view id and then dismisses the popup.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.widget.KickBackAnimator;

import java.util.ArrayList;

/**
 * @Description: 订单类型弹出框
 */

public class OrderVagueWindows extends PopupWindow implements View.OnClickListener {

    private FrameLayout mView;
    private Context mContext;

    private FrameLayout blurLayout;

    /**
     * Eight buttons, each added to views and sent to onClick through this class as the click
     * listener.
     */
    private ImageView ivCity, btnAdvance, btnSales, btnPurchase, btnInstall, btnMeasure, btnRepair, btnBack;

    /**
     * The list order matters: showAnimation delays each view by its index, so ivCity starts first
     * and btnBack last. initLayout replaces this initial empty list.
     */
    private ArrayList<View> views = new ArrayList<>();

    /**
     * Created without a Looper argument, so it is bound to the constructing thread's Looper, and
     * the delayed animation starts run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Self reference assigned at the end of the constructor and used by showAtLocation to call the
     * inherited PopupWindow method.
     */
    private OrderVagueWindows popupWindows;


    @SuppressLint("CheckResult")
    public OrderVagueWindows(Context mContext) {
        super(mContext);
        this.mContext = mContext;

        // Must run after mContext is set, because initLayout inflates the layout and reads the
        // screen size through it.
        initLayout();

        popupWindows = this;
    }

    private void closeAnimation() {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            view.setOnClickListener(this);
            handler.postDelayed(() -> {
                view.setVisibility(View.VISIBLE);

                ValueAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, 600);
                animator.setDuration(200);
                KickBackAnimator kickAnimator = new KickBackAnimator();
                kickAnimator.setDuration(100);
                animator.setEvaluator(kickAnimator);
                animator.start();

                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });


            }, (views.size() - i - 1) * 50);
        }
    }

    private void initLayout() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = (FrameLayout) layoutInflater.inflate(R.layout.dialog_order_vague, null);

        blurLayout = mView.findViewById(R.id.blurLayout);
        ivCity = mView.findViewById(R.id.ivCity);
        btnAdvance = mView.findViewById(R.id.btnAdvance);
        btnSales = mView.findViewById(R.id.btnSales);
        btnPurchase = mView.findViewById(R.id.btnPurchase);
        btnInstall = mView.findViewById(R.id.btnInstall);
        btnMeasure = mView.findViewById(R.id.btnMeasure);
        btnRepair = mView.findViewById(R.id.btnRepair);
        btnBack = mView.findViewById(R.id.btnBack);

        views = new ArrayList<>();
        views.add(ivCity);
        views.add(btnAdvance);
        views.add(btnSales);
        views.add(btnPurchase);
        views.add(btnInstall);
        views.add(btnMeasure);
        views.add(btnRepair);
        views.add(btnBack);

        this.setContentView(mView);
        // The window is sized to the full screen, and the clipping call below lets it reach past
        // the normal screen bounds.
        this.setWidth(ScreenUtil.getScreenWidth(mContext));
        this.setHeight(ScreenUtil.getScreenHeight(mContext));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        this.setClippingEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setElevation(0);
        }
        // Opaque white, so the screen under the popup is fully covered while the buttons slide in.
        this.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    /**
     * For each view at index i, it hides the view, then after i * 200 ms shows it and animates
     * translationY from 600 to 0 over 300 ms through a KickBackAnimator evaluator. With eight
     * views the last one, btnBack, starts at 1400 ms and settles at about 1700 ms. The click
     * listener is also attached here, so buttons respond only after this has run.
     */
    private void showAnimation() {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            view.setOnClickListener(this);

            // Hiding the view at once keeps it from sitting at rest on screen before its delayed
            // slide-up begins.
            view.setVisibility(View.INVISIBLE);
            handler.postDelayed(() -> {
                view.setVisibility(View.VISIBLE);

                ValueAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 600, 0);
                animator.setDuration(300);
                KickBackAnimator kickAnimator = new KickBackAnimator();
                kickAnimator.setDuration(150);
                animator.setEvaluator(kickAnimator);
                animator.start();

            }, i * 200);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored. ivCity and btnPurchase both open CityEntranceActivity,
        // and btnBack only dismisses.
        switch (v.getId()) {
            case R.id.btnAdvance://预排工单

                // The boolean is the only difference between the two AddOrderActivity entries:
                // true for the advance button, false for sales.
                AddOrderActivity.launch(mContext, true);

                dismiss();

                break;
            case R.id.btnSales://销售工单

                AddOrderActivity.launch(mContext, false);

                dismiss();

                break;
            case R.id.btnMeasure://测量工单

                // Measure, install and repair share AddOrderIMSActivity and differ only in the
                // type string passed.
                AddOrderIMSActivity.launch(mContext, "MEASURE");

                dismiss();

                break;
            case R.id.btnInstall://安装工单

                AddOrderIMSActivity.launch(mContext, "INSTALL");

                dismiss();

                break;
            case R.id.btnRepair://售后工单

                AddOrderIMSActivity.launch(mContext, "REPAIR");

                dismiss();

                break;
            case R.id.btnPurchase://采购

                CityEntranceActivity.launch(mContext);

                dismiss();

                break;
            case R.id.btnBack://返回

                dismiss();

                break;

            case R.id.ivCity://城市

                CityEntranceActivity.launch(mContext);

                dismiss();

                break;
        }
    }

    /**
     * The animations are only queued here with delays of 0 ms or more, so they run after the
     * window below has been shown.
     */
    public void showAtLocation(View parent) {
        showAnimation();
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
