/*
 * A full-screen white popup with six image buttons that rise into place one after another when
 * shown. initLayout inflates the layout and gathers the buttons in views in a fixed order, which
 * sets the stagger. showAnimation posts one delayed slide per button on handler. Each button
 * routes to onClick, which opens a city or order screen or posts a RxBus event, then dismisses.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.send.MainCurrentNum;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.widget.KickBackAnimator;

import java.util.ArrayList;

/**
 * 模糊层
 */

public class OrderVagueWindows extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private ImageView ivCity; //顶部城市公益
    private ImageView btnPurchase; //购物车
    private ImageView btnInstall; //安装
    private ImageView btnMeasure; //测量
    private ImageView btnRepair; //维修
    private ImageView btnBack; //返回
    private LinearLayout blurLayout; //模糊层
    /**
     * Replaced in initLayout; the order of its entries sets the animation delays.
     */
    private ArrayList<View> views = new ArrayList<>();
    private OrderVagueWindows popupWindows;
    /**
     * Created on the constructing thread, so the posted animations run on that thread's looper.
     */
    private Handler handler = new Handler();

    @SuppressLint("CheckResult")
    public OrderVagueWindows(Context context) {
        super(context);
        this.mContext = context;
        initLayout();

        this.popupWindows = this;
    }

    /**
     * 关闭动画
     */
    private void closeAnimation() {
        // Plays the show animation in reverse: the last button starts first. E.g. with six views,
        // btnBack starts at 0 ms and ivCity at 250 ms. Each slides down 600 px over 200 ms and
        // turns INVISIBLE when its animation ends.
        for (int i = 0; i < views.size(); i++) {
            final View view = views.get(i);
            view.setOnClickListener(this);
            handler.postDelayed(() -> {
                view.setVisibility(View.VISIBLE);

                ObjectAnimator animatorTop = ObjectAnimator.ofFloat(view, "translationY", 0, 600);

                ValueAnimator va = (ValueAnimator) animatorTop;
                va.setDuration(200);

                KickBackAnimator kickBackAnimator = new KickBackAnimator();
                kickBackAnimator.setDuration(100);
                animatorTop.setEvaluator(kickBackAnimator);
                animatorTop.start();

                animatorTop.addListener(new Animator.AnimatorListener() {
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

    /**
     * 初始化Layout
     */
    @SuppressLint("InflateParams")
    private void initLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_order_vague, null);
        blurLayout = (LinearLayout) mView.findViewById(R.id.blurLayout);
        ivCity = (ImageView) mView.findViewById(R.id.ivCity);
        btnPurchase = (ImageView) mView.findViewById(R.id.btnPurchase);
        btnInstall = (ImageView) mView.findViewById(R.id.btnInstall);
        btnMeasure = (ImageView) mView.findViewById(R.id.btnMeasure);
        btnRepair = (ImageView) mView.findViewById(R.id.btnRepair);
        btnBack = (ImageView) mView.findViewById(R.id.btnBack);

        // The add order below fixes each button's delay in showAnimation, from ivCity at 0 ms to
        // btnBack at 1000 ms.
        views = new ArrayList<>();
        views.add(ivCity);
        views.add(btnPurchase);
        views.add(btnInstall);
        views.add(btnMeasure);
        views.add(btnRepair);
        views.add(btnBack);

        setContentView(mView);
        // 设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);

        // Lets the window extend past the screen edges.
        setClippingEnabled(false);

        // setElevation exists on PopupWindow only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(0);
        }
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setOutsideTouchable(true);

        this.setFocusable(true);
    }

    /**
     * 开启动画
     */
    private void showAnimation() {
        // Hides each button first so none is seen before its own delay, then starts a 300 ms slide
        // up from 600 px below. E.g. the fourth view, btnMeasure (i = 3), starts at 600 ms.
        for (int i = 0; i < views.size(); i++) {
            final View view = views.get(i);
            view.setOnClickListener(this);
            view.setVisibility(View.INVISIBLE);

            handler.postDelayed(() -> {
                view.setVisibility(View.VISIBLE);

                ObjectAnimator animatorTop = ObjectAnimator.ofFloat(view, "translationY", 600, 0);

                ValueAnimator va = (ValueAnimator) animatorTop;
                va.setDuration(300);

                KickBackAnimator kickBackAnimator = new KickBackAnimator();
                kickBackAnimator.setDuration(150);
                animatorTop.setEvaluator(kickBackAnimator);
                animatorTop.start();
            }, i * 200);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each handled button acts and then reaches the dismiss below, and btnBack only dismisses.
        // Any other id returns early and leaves the popup open.
        switch (v.getId()) {
            case R.id.ivCity: //城市入口
                CityEntranceActivity.launch(mContext);
                break;
            case R.id.btnPurchase: //采购
                RxBus.getDefault().post(new MainCurrentNum(0));
                break;
            case R.id.btnInstall: //安装
                AddOrderIMSActivity.launch(mContext, "INSTALL");
                break;
            case R.id.btnMeasure: //测量
                AddOrderIMSActivity.launch(mContext, "MEASURE_NEW");
                break;
            case R.id.btnRepair: //报修
                AddOrderIMSActivity.launch(mContext, "REPAIR");
                break;
            case R.id.btnBack: //返回
                break;
            default:
                return;
        }
        dismiss();
    }

    public void showAtLocation(View parent) {
        // Animations are posted before the window shows. Even the zero-delay one runs from the
        // message queue after this call returns.
        showAnimation();

        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
