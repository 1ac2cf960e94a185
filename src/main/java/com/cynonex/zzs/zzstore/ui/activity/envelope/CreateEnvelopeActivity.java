/*
 * Form for creating a red envelope, driven by EnvelopePresenter through the CreateEnvelopeView
 * getters. setupActivityComponent injects the presenter. init then asks the presenter for the
 * envelope config, draws the current type, sets up the hotline call permission, and wires the type
 * toggle. The boolean flag holds the envelope type; this screen flips it, and the presenter reads
 * it through isFlag. When a WxPayEvent arrives on the RxBus, the screen returns the remark, the
 * presenter's envelope id and the count to its caller with RESULT_OK and closes.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.components.DaggerEnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.components.EnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.WxPayEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;
import android.support.transition.Slide;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.transition.Explode;
import android.support.transition.Fade;
import android.support.transition.Visibility;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 创建微信红包
 */

public class CreateEnvelopeActivity extends BaseActivity
        implements EnvelopeContract.CreateEnvelopeView, MPermissionHelper.MPermissionListener {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.etCountMoney)
    EditText etCountMoney;
    @Bind(R.id.tvChan)
    TextView tvChan;
    @Bind(R.id.btnChan)
    TextView btnChan;
    @Bind(R.id.etNum)
    EditText etNum;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.tvPreMoney)
    TextView tvPreMoney;
    @Bind(R.id.tvPoundage)
    TextView tvPoundage;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvHotLine)
    TextView tvHotLine;
    @Bind(R.id.llTips)
    LinearLayout llTips;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.tvSMoney)
    TextView tvSMoney;
    @Bind(R.id.tvCMoney)
    TextView tvCMoney;
    @Bind(R.id.tvNumTips)
    TextView tvNumTips;
    @Bind(R.id.tvPreview)
    TextView tvPreview;
    @Bind(R.id.llChan)
    LinearLayout llChan;
    @Bind(R.id.llMoney)
    LinearLayout llMoney;

    /**
     * Assigned during setupActivityComponent by CreateEnvelopeActivity_MembersInjector. Every use
     * in init and the event handler depends on that having run first.
     */
    @Inject
    EnvelopePresenter presenter;

    /**
     * Kept after injection; built from the app component plus a CommonActivityModule bound to this
     * activity.
     */
    private EnvelopeComponent component;
    // 红包类型，false 表示普通红包，true 表示拼手气红包
    private boolean flag = true;

    /**
     * The context must be an Activity because of the cast. The result comes back under
     * EnvelopeListActivity.REQUEST_CREATE_ENVELOPE, with RESULT_OK and the extras remark, id and num.
     */
    public static void launch(Context activityContext) {
        Intent intent = new Intent(activityContext, CreateEnvelopeActivity.class);

        ((Activity) activityContext).startActivityForResult(intent, EnvelopeListActivity.REQUEST_CREATE_ENVELOPE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The builder needs the app component and an activity module. component.inject then fills
        // presenter.
        component = DaggerEnvelopeComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();

        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_envelope;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assumes llParent has a LayoutTransition, for example one declared in the layout; if
        // getLayoutTransition returns null, this call fails.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        presenter.envelopeConfig();
        // Draws the initial type (flag starts true) before any toggle click, so the labels match
        // the state from the first frame.
        switchFlag();
        MPermissionHelper.initCall(this, this, tvHotLine);

        // throttleFirst lets through the first click and drops any others in the next second. Two
        // taps 300 ms apart therefore flip flag once and redraw once.
        Disposable disposable = RxView.clicks(btnChan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    flag = !flag;
                    switchFlag();
                });

        Disposable wxSucceed = RxBus.getDefault().toObservable(WxPayEvent.class)
                .subscribe(wxPayEvent -> {
                    // Events that arrive while the screen is already finishing are ignored, so the
                    // result is not set again after the screen has started closing.
                    if (isFinishing()) {
                        return;
                    }

                    // The launch intent is reused as the result intent, so the extras are added to
                    // it.
                    Intent intent = getIntent();
                    // When StringUtil.isEmpty returns true for the trimmed remark, the hint text is sent
                    // instead of the typed text.
                    String remark = StringUtil.isEmpty(etRemark.getText().toString().trim()) ? etRemark.getHint().toString() : etRemark.getText().toString();

                    intent.putExtra("remark", remark.trim());
                    intent.putExtra("id", presenter.getEnvelopeId());
                    intent.putExtra("num", etNum.getText().toString().trim());
                    // finish runs right after setResult, so the caller receives RESULT_OK together
                    // with these extras.
                    setResult(RESULT_OK, intent);
                    finish();
                });

        addDisposable(disposable, wxSucceed);
    }

    @Override
    public void initToolbar() {
        // The help icon opens a web page at Urls.RED_PACKET_URL, titled with the fixed help text.
        initWhiteToolBar(toolbar, "创建微信红包", R.mipmap.icon_blue_question, view -> WebViewActivity.launch(this, "红包说明", Urls.RED_PACKET_URL));

    }

    /**
     * 切换 红包类型 普通红包 拼手气
     */
    private void switchFlag() {
        // Transitions must be registered with beginDelayedTransition before the visibility and
        // text changes below, so that the next layout pass animates them. If the order were
        // swapped, the changes would appear without animation. llChan gets an Explode for items
        // appearing and disappearing. llMoney gets a set of a Slide from the right and a Fade,
        // each excluding one of the two amount labels.
        Explode chanTransition = new Explode();
        chanTransition.setMode(Visibility.MODE_IN | Visibility.MODE_OUT);

        TransitionManager.beginDelayedTransition(llChan, chanTransition);
        Slide cMoneyTransition = new Slide(Gravity.RIGHT);
        cMoneyTransition.excludeTarget(tvCMoney, true);

        Fade sMoneyTransition = new Fade();
        sMoneyTransition.excludeTarget(tvSMoney, true);
        TransitionSet set = new TransitionSet();
        set.addTransition(cMoneyTransition);
        set.addTransition(sMoneyTransition);

        TransitionManager.beginDelayedTransition(llMoney, set);

        // Exactly one amount label is visible at a time: tvCMoney when flag is true, tvSMoney when
        // it is false.
        tvCMoney.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvSMoney.setVisibility(flag ? View.GONE : View.VISIBLE);
        tvChan.setText(flag ? "每人抽到的金额随机," : "每人抽到的金额固定,");

        btnChan.setText(flag ? "改为普通红包" : "改为拼手气红包");

        // Setting the same text again fires any TextWatcher on the field without changing its
        // content. setSelection then moves the cursor to the end, for example to index 4 for
        // "10.5".
        etCountMoney.setText(etCountMoney.getText().toString());
        etCountMoney.setSelection(etCountMoney.getText().toString().length());
    }

    /**
     * Hides the soft keyboard before closing. This also covers the WxPayEvent path, which calls
     * finish.
     */
    @Override
    public void finish() {
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    /****************************************供presenter调用 ******************************/
    @Override
    public void addTips(String tips) {
        // Only the first tip is shown. Once llTips has a child, later calls return without adding
        // anything.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_envelope_tips, null);

        if (llTips.getChildCount() > 0)
            return;

        TextView tvTips = view.findViewById(R.id.tvTips);

        tvTips.setText(tips);
        llTips.addView(view);
    }

    /**
     * These getters hand the bound views straight to the presenter, which reads and fills the form
     * through them. They return null once the views have been unbound.
     */
    @Override
    public EditText getEtCountMoney() {
        return etCountMoney;
    }

    @Override
    public TextView getTvChan() {
        return tvChan;
    }

    @Override
    public TextView getBtnChan() {
        return btnChan;
    }

    @Override
    public EditText getEtNum() {
        return etNum;
    }

    @Override
    public EditText getEtRemark() {
        return etRemark;
    }

    @Override
    public TextView getTvPreMoney() {
        return tvPreMoney;
    }

    @Override
    public TextView getTvPoundage() {
        return tvPoundage;
    }

    @Override
    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public TextView getTvHotLine() {
        return tvHotLine;
    }

    @Override
    public LinearLayout getLlTips() {
        return llTips;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    /**
     * Lets the presenter read the current envelope type, which the toggle changes.
     */
    @Override
    public boolean isFlag() {
        return flag;
    }

    @Override
    public LinearLayout getLlChan() {
        return llChan;
    }

    @Override
    public LinearLayout getLlMoney() {
        return llMoney;
    }

    @Override
    public TextView getTvCMoney() {
        return tvCMoney;
    }

    @Override
    public TextView getTvSMoney() {
        return tvSMoney;
    }

    @Override
    public TextView getTvNumTips() {
        return tvNumTips;
    }

    @Override
    public TextView getTvPreview() {
        return tvPreview;
    }

    /**
     * Any call-phone grant in the list opens the call dialog. Other granted permissions are
     * ignored.
     */
    @Override
    public void onSucceed(List<String> grantPermissions) {
        for (String grantPermission : grantPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(grantPermission)) {
                AppUtil.showCallDialog(this);
            }
        }

    }

    /**
     * Any call-phone denial in the list shows the no-permission toast. Other denied permissions
     * produce no message.
     */
    @Override
    public void onFailed(List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (Manifest.permission.CALL_PHONE.equals(permission)) {
                Toast.makeText(this, R.string.no_permissions, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
