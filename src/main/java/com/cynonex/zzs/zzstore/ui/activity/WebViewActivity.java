/*
 * Shows a web page in an in-app WebView under a title, both passed as intent extras by launch or
 * launchNewTask. init configures the view, installs a client that routes each link by its prefix,
 * then records and loads the starting url. A link carrying a print-setting code posts that code on
 * RxBus and closes the screen; finish opens mobile login when the recorded url is the guide page,
 * and onDestroy tears the WebView down.
 */
package com.cynonex.zzs.zzstore.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.PrintCodeEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginByMobileActivity;

public class WebViewActivity extends BaseActivity {
    public static final String INTENT_URL = "url";
    public static final String INTENT_TITLE = "title";
    @butterknife.a_2(a = R.id.toolbar)
    Toolbar toolbar;
    @butterknife.a_2(a = R.id.llBar)
    AppBarLayout llBar;
    @butterknife.a_2(a = R.id.webView)
    WebView webView;
    private String url = "";

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_URL, url);
        context.startActivity(intent);
    }

    public static void launchNewTask(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_URL, url);
        // NEW_TASK lets this be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void finish() {
        // Compares with the url read in init, so closing the guide page opens mobile login first.
        if (Urls.GUIDE_PAGES.equals(url)) {
            LoginByMobileActivity.launch(this);
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initToolBar() {
        String title = getIntent().getStringExtra(INTENT_TITLE);
        initWhiteToolBar(toolbar, title);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.requestFocusFromTouch();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hit = view.getHitTestResult();
                // The "http" prefix alone also matches "https", so any web link, even one
                // containing the print marker, is loaded here.
                if (url.startsWith("https") || url.startsWith("http")) {
                    view.loadUrl(url);
                } else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(url) && hit == null) {
                    view.loadUrl(url);
                } else {
                    if (url.contains("printSetting?code=")) {
                        int start = url.indexOf("printSetting?code=");
                        // the code runs up to the next parameter or to the end of the url
                        int end = url.indexOf("&", start);
                        if (end < 0) {
                            end = url.length();
                        }
                        String code = url.substring(start + "printSetting?code=".length(), end);
                        RxBus.getDefault().post(new PrintCodeEvent(code));
                        finish();
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing component and selector leaves the target to system
                            // resolution by action, category and data.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);

                        } catch (Exception e) {
                            // A link no app handles is only logged, and the page stays as it was.
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
        });
        // The client is installed before this load, so links from the first page are routed too.
        url = getIntent().getStringExtra(INTENT_URL);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading a blank page and clearing history stops the current page before the view is
            // detached and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field keeps the null check above from tearing down twice.
            webView = null;
        }
        super.onDestroy();
    }
}
