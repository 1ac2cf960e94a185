/*
 * Shows a web page in an in-app WebView and turns certain followed links into app actions. Callers
 * start it through launch or launchNewTask with a title and a URL. initParams keeps the URL, init
 * configures the view, installs a client and loads the page, and initToolbar builds the title bar.
 * The client shows an animated loading image while a page loads. It routes each link to this view,
 * to an external app, or to a screen or server call. Back steps through page history before the
 * page closes, and finish sends users to login when they leave the guide page.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PrintCodeEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginByMobileActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.OnlineDistributionActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {

    @Bind(R.id.webView)
    WebView webView;

    @Bind(R.id.ivLoading)
    ImageView ivLoading;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    /**
     * Holds the page address from the intent. init loads it, and initToolbar and finish compare it
     * with fixed addresses. It becomes null if the intent has no url extra.
     */
    private String url = "";

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Works like launch but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
     * is not an Activity.
     */
    public static void launchNewTask(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initParams() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        // Wide viewport and overview mode fit pages to the screen width. Zoom stays off, and text
        // zoom is fixed at 100 percent so the system font size does not rescale pages.
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        // 在JavaScript中执行window.open()无效的问题
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(100);
        webView.requestFocusFromTouch();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url1) {
                super.onPageFinished(view, url1);
                // Clearing the bitmap hides the loading animation that onPageStarted put in place.
                ivLoading.setImageBitmap(null);
            }

            @Override
            public void onPageStarted(WebView view, String url1, Bitmap favicon) {
                super.onPageStarted(view, url1, favicon);
                // Glide rejects loads for an activity that is already destroyed, so a page start
                // that arrives after teardown shows nothing.
                if (!isDestroyed()) {
                    GlideApp.with(WebViewActivity.this)
                            .asGif()
                            .load(R.drawable.timg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivLoading);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                // Ordinary web links stay in this WebView. Print-setting links are the exception:
                // they carry a code for the app and fall through to the action handling.
                if ((url.startsWith("https") || url.startsWith("http")) && !url.contains("printSetting?code=")) {
                    view.loadUrl(url);
                    return true;
                }

                // Mail, map and phone links go to whichever app handles ACTION_VIEW for that
                // scheme.
                if (url.startsWith("mailto:") || url.startsWith("geo:") ||
                        url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // A null hit test result sends any non-empty URL back into this view instead of to
                // the action handling.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                } else {

                    // App actions arrive through the zwx://zstore scheme; other schemes go to external apps
                    if (url.contains("printSetting?code=")) {
                        // 18 is the length of printSetting?code=, so start points at the first
                        // character of the code. The code ends at the next ampersand, or at the
                        // end of the URL when there is none. For example, both
                        // ...printSetting?code=AB12&x=1 and ...printSetting?code=AB12 give AB12.
                        int start = url.indexOf("printSetting?code=") + 18;
                        int end = url.indexOf("&", start);
                        String code = url.substring(start, end < 0 ? url.length() : end);
                        RxBus.getDefault().post(new PrintCodeEvent(code));
                    } else if (url.equals("zwx://zstore?action=addSample")) {
                        CityEntranceActivity.launch(WebViewActivity.this);
                    } else if (url.equals("zwx://zstore?action=addProduct")) {
                        // Returns without finishing; isNoAccess decides after the server check
                        // whether to close this page.
                        isNoAccess();
                        return true;
                    } else if (url.equals("zwx://zstore?action=openStore")) {
                        VIPActivity.launch(WebViewActivity.this);
                    } else if (url.equals("zwx://zstore?action=addDistributionProduct")) {
                        OnlineDistributionActivity.launch(WebViewActivity.this);
                    } else if (url.equals("zwx://zstore?action=maker")) {
                        // Also returns early; createMaker closes the page only after both of its
                        // requests succeed.
                        createMaker();
                        return true;
                    } else {
                        try {
                            // Any other link is offered to an external app. The page stays open
                            // whether or not an app takes it, because the exception is caught.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }

                    }
                    // Reached by the print-code, sample, store and distribution actions, after
                    // each has posted its event or started its screen.
                    finish();
                }

                // Returning true means the link was handled here, so the WebView does not load it
                // itself.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void initToolbar() {
        // Only this one fixed page gets an extra toolbar icon, a padded image whose click calls
        // CommodityPresenter.wxNum. Every other page gets a plain white toolbar with the intent's
        // title.
        if ("https://d.eqxiu.com/s/awQeUvff".equals(url)) {
            int padding = AppUtil.dp2Px(this, 10.0F);
            List<View> views = new ArrayList<>();
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.icon_servicer);
            imageView.setPadding(padding, 0, padding, 0);
            imageView.setOnClickListener(v -> CommodityPresenter.wxNum(this));
            views.add(imageView);
            initWhiteToolBar(toolbar, getIntent().getStringExtra("title"), views);
        } else {
            initWhiteToolBar(toolbar, getIntent().getStringExtra("title"));
        }
        // The toolbar's back icon follows the same history-first rule as the system back button.
        ivBarBack.setOnClickListener(v -> canGoBack());
    }

    @Override
    public void onBackPressed() {
        canGoBack();
    }

    public void canGoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Every close path comes through here, including back presses and the link actions. So
        // leaving the guide page always opens the mobile login screen first.
        if (Urls.GUIDE_PAGES.equals(url)) {
            LoginByMobileActivity.launch(this);
        }
        super.finish();
    }

    @SuppressLint("CheckResult")
    public void isNoAccess() {
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(1);
        // Asks the commodity service, using the current token, whether DRAINAGE_INTERCEPTION
        // access is blocked. The reply passes the token-expiry check and is tied to this
        // activity's lifecycle.
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getCommodityService()
                .isNoAccess(token, "DRAINAGE_INTERCEPTION"))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(isNoAccess -> {
                    // A false payload means access is allowed: it opens SelfCommodityOptActivity
                    // with 1 and a new, empty CommodityInfo, then closes this page. A true payload
                    // shows a dialog and keeps the page open.
                    if (!isNoAccess.getPayload()) {
                        SelfCommodityOptActivity.launch(this, 1, new CommodityInfo());
                        finish();
                    } else {
                        SelfDialog selfDialog = new SelfDialog(this);
                        selfDialog.setMessage("你的引流权限已经被管理员禁用\n" +
                                "如有疑问请联系微信客服", false);
                        selfDialog.setTitle("提示");
                        // The confirm button closes the dialog before it calls
                        // CommodityPresenter.wxNum with true. The cancel button only closes the
                        // dialog.
                        selfDialog.setYesOnclickListener("复制微信号", () -> {
                            selfDialog.dismiss();
                            CommodityPresenter.wxNum(this, true);
                        });
                        selfDialog.setYesTextColor(R.color.red);
                        selfDialog.setNoTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                        selfDialog.show();
                    }
                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void createMaker() {
        // Two requests run in order. First the maker call runs with the current token, and only
        // after it succeeds does a token refresh run with the stored refresh token.
        RxUtil.getToken(s -> AppApplication.getAppComponent()
                .getAccountService()
                .maker(s))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(maker -> {
                    AppApplication.getAppComponent().getAccountService()
                            .refreshToken(AppApplication.getContext().getString(R.string.login_token),
                                    "refresh_token",
                                    AppApplication.getAppComponent().getRefreshToken())
                            .compose(RxUtil.applySchedulers())
                            .subscribe(s -> {
                                // The refreshed token is saved as JSON under token_info before the
                                // routine opens with the id from the maker response. The page
                                // closes last.
                                SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(s));
                                WeChatUtil.getInstance(this).openRoutine(maker.getPayload().getId());
                                finish();
                            }, Throwable::printStackTrace);

                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading an empty page and clearing history first releases the shown content before
            // the view itself is released.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            // destroy runs only after the view has been removed from its parent. The field is then
            // cleared, and the null check above skips this block when there is no view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
