/*
 * Runs the launch screen. On first launch it shows an agreement dialog that the user must accept.
 * Then, after a 1.5 second wait, it goes to the guide pages or the login screen, or asks the
 * injected AccountPresenter for an advert. Three stored preferences decide the route, and start is
 * the single place where the choice is made.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity implements AccountContract.WelcomeView {

    /**
     * Dagger sets this in setupActivityComponent. start uses it only for a logged-in user with
     * stored store info.
     */
    AccountPresenter presenter;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initParams() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The defaults are false, true and an empty string. start casts the first two to Boolean
        // and the last to String.
        Object isLogin = SPUtil.getParam(this, "is_login", false);
        Object isFirst = SPUtil.getParam(this, "is_first", true);
        Object jsonStr = SPUtil.getParam(this, "store_info", "");

        if ((Boolean) isFirst) {
            // First launch: the user has to accept the agreement before going on
            com.timmy.tdialog.TDialog.Builder builder = new com.timmy.tdialog.TDialog.Builder(getSupportFragmentManager());
            builder.setLayoutRes(R.layout.dialog_agreement);
            // The dialog spans the full screen width and can't be dismissed by touching outside
            // it.
            builder.setScreenWidthAspect(this, 1.0f);
            builder.setHeight(-1);
            builder.setDimAmount(0.3f);
            builder.setCancelableOutside(false);
            builder.setGravity(Gravity.CENTER);
            builder.setOnBindViewListener(holder -> {
                SpannableString s = new SpannableString("请你务必审慎阅读、充分理解“服务协议与隐私政策”各条款，包括但不限于：为了向你提供在线购物、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《用户服务协议与隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
                TextClick textClick = new TextClick();
                // Only characters 110 to 122 of the message become the link, since the end index
                // is exclusive. The indices must move if the text changes.
                s.setSpan(textClick, 110, 123, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                TextView tv_context = (TextView) holder.getView(R.id.tv_context);
                tv_context.setText(s);
                //设置txt可点击
                tv_context.setMovementMethod(LinkMovementMethod.getInstance());
            });
            // Only these two ids reach the click listener below. Declining closes this screen, and
            // agreeing starts the routing. Both then dismiss the dialog, while any other id
            // returns before dismissing.
            builder.addOnClickListener(new int[]{R.id.tv_no_agree, R.id.tv_agree});
            builder.setOnViewClickListener((com.timmy.tdialog.listener.OnViewClickListener) (holder, view, baseNiceDialog) -> {
                switch (view.getId()) {
                    case R.id.tv_no_agree:
                        finish();
                        break;
                    case R.id.tv_agree:
                        start(isFirst, isLogin, jsonStr);
                        break;
                    default:
                        return;
                }
                baseNiceDialog.dismiss();
            });
            // Returning true for the first back-key press consumes it, so back can't close the
            // dialog without a choice.
            builder.setOnKeyListener((DialogInterface.OnKeyListener) (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
            builder.create().show();
        } else {
            start(isFirst, isLogin, jsonStr);
        }

    }

    public void start(Object isFirst, Object isLogin, Object jsonStr) {
        // The 1.5 second timer fires on the main thread so it can launch screens. addDisposable
        // registers the subscription with the base activity.
        addDisposable(Observable
                .timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if ((Boolean) isFirst) {
                        // is_first is cleared only here, once the timer fires. If the user
                        // declines or leaves before that, the dialog appears again on the next
                        // launch.
                        SPUtil.setParam(WelcomeActivity.this, "is_first", false);
                        GuidePagesActivity.launch(WelcomeActivity.this);
                    } else {
                        // All three conditions are needed: logged in, and a store info string that
                        // is non-null and non-empty. This path returns without finishing, so the
                        // presenter's response decides what comes next.
                        if (isLogin != null && (Boolean) isLogin && jsonStr != null && !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty((String) jsonStr)) {
                            presenter.getAdverting();
                            return;
                        } else {
                            LoginActivity.launch(WelcomeActivity.this);
                        }
                    }
                    finish();
                }));
    }

    @Override
    public void initToolbar() {

    }

    /**
     * A link span inside the agreement text. A click opens the service agreement page in
     * WebViewActivity, with the app name and company as query parameters.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            String url = "";
            StringBuffer params = new StringBuffer();
            params.append("https://static.store.example/web/user-services-agreement.html?");

            // 应用名称
            params.append("app_name");
            params.append("=");
            params.append("示例商城");

            params.append("&");

            // App所属的公司
            params.append("company");
            params.append("=");
            params.append("示例企业");

            url = params.toString();
            Log.v("web", url);
            WebViewActivity.launch(WelcomeActivity.this, "示例商城用户协议", url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding without calling super drops the default link underline and colour, which
            // leaves plain blue text.
            ds.setColor(WelcomeActivity.this.getResources().getColor(R.color.blue));
        }
    }

}
