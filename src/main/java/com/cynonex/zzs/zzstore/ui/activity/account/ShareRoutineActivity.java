package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.FileUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ShareRoutineActivity extends BaseActivity implements AccountContract.ShareRoutineView {

    /**
     * Filled by ShareRoutineActivity_MembersInjector; init calls searchMaker on it without a null
     * check, so injection has to happen before init.
     */
    AccountPresenter presenter;
    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.webView)
    WebView webView;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ShareRoutineActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the application's static AppComponent rather than the
        // appComponent argument, then injects this activity, which sets presenter.
        DaggerAccountComponent
                .builder()
                .appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_routine;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "分享小程序");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        final WebSettings webSetting = webView.getSettings();
        webSetting.setSupportZoom(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.supportMultipleWindows();
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);  //允许使用js脚本
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, so older devices skip the call.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setDomStorageEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setSupportMultipleWindows(true);
        webView.setDrawingCacheEnabled(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB cap on the app cache, which is stored under
        // the application's cache directory.
        webSetting.setAppCacheMaxSize(8388608L);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(this.getApplication().getCacheDir().getAbsolutePath());
        webSetting.setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // Both URL callbacks hand the URL to doOpt first; returning true stops the WebView from
        // loading that URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                if (doOpt(url, view)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (doOpt(url, view)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        presenter.searchMaker();
    }

    /**
     * Returns true when it has handled the URL itself. A share link opens a popup with two rows
     * whose callbacks call getImage with scene 0 or 1 and share true. A save link calls
     * getImage(-1, false). Any other non-empty URL is loaded into the same view when the hit test
     * result is null. Otherwise false lets the WebView proceed normally.
     */
    private boolean doOpt(String url, WebView view) {
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        String prefix = "zwx://zstore?action=shareImage";
        if (url.startsWith(prefix)) {
            try {
                LinesPopupWindows popupWindows = new LinesPopupWindows(this);
                LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
                // Each row dismisses the popup before fetching the image, so the popup is gone
                // while the progress dialog runs.
                adapter.addData(getString(R.string.wx_scene_session), result -> {
                    popupWindows.dismiss();
                    getImage(0, true);
                });
                adapter.addData(getString(R.string.wx_scene_timeline), result -> {
                    popupWindows.dismiss();
                    getImage(1, true);
                });
                popupWindows.setAdapter(adapter);
                popupWindows.showAtLocation(toolbar);
            } catch (Exception e) {
                AppUtil.dismissProgress();
                Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if (url.startsWith("zwx://zstore?action=saveImage")) {
            getImage(-1, false);
            return true;
        }
        // Reached only by URLs that match neither zwx action.
        if (!TextUtils.isEmpty(url) && hitTestResult == null) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * scene is passed on to WeChatUtil.shareImage and matters only when share is true; the save
     * path passes -1 with share false.
     */
    public void getImage(int scene, boolean share) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // evaluateJavascript exists from API 19 and delivers the script's result to the
            // callback on the main thread.
            webView.evaluateJavascript("window.localStorage.getItem('miniStoreQrCode');", value -> {
                String imgStr = value;
                // Strips the data URI header, so "data:image/png;base64,ABC" becomes "ABC" before
                // decoding.
                if (imgStr.contains("data:image/png;base64,"))
                    imgStr = imgStr.replace("data:image/png;base64,", "");
                shareOrSave(imgStr, scene, share);
            });
        } else {
            // Below API 19 no image is read; the view only reloads, and nothing is saved or
            // shared.
            webView.loadUrl("");
            webView.reload();
        }
    }

    /**
     * Shows progress on the calling thread, then decodes and writes the file inside
     * Observable.create on an io thread. Anything thrown there, such as a decode or write failure,
     * reaches the error callback, which also dismisses progress. The subscription is registered
     * through addDisposable.
     */
    private void shareOrSave(String imgStr, int scene, boolean share) {
        AppUtil.showProgress(ShareRoutineActivity.this);
        addDisposable(Observable
                .<Bitmap>create(emitter -> {
                    String appImageName = AppUtil.getAppImageName();
                    // The full path is the folder string followed directly by the generated name,
                    // so the folder value must end with a separator.
                    String appFullImageName = AppUtil.getAppImageFolder() + appImageName;
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(imgStr);
                    FileUtil.saveImageToSdcard(appFullImageName, bitmap);
                    //保存到相册
                    MediaStore.Images.Media.insertImage(getContentResolver(), appFullImageName, appImageName, null);
                    Uri uri = AppUtil.getUri(this, new File(appFullImageName));
                    // The media-scan broadcast makes the gallery pick up the newly written file.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    //分享
                    if (share) {
                        WeChatUtil.getInstance(ShareRoutineActivity.this).shareImage(bitmap, scene);
                    }
                    emitter.onNext(bitmap);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(ShareRoutineActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                }));
    }

    /**
     * Enables universal access from file URLs through reflection.
     */
    public void accessControlAllow() {
        try {
            // The reflective lookup runs only on API 16 and above, and finds the setter on the
            // runtime class of the settings object. Each reflection failure is printed and
            // otherwise ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = webView.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webView.getSettings(), true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Loads a blank page and clears history, then removes the WebView from its parent and destroys
     * it, all before super.onDestroy. WebView.destroy expects the view to be out of the hierarchy
     * first. Setting the field to null makes the guard skip a second teardown.
     */
    @Override
    protected void onDestroy() {
        if (null != webView) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
