package com.cynonex.zzs.zzstore.ui.activity.envelope;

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

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerEnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.components.EnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenShootUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

public class ShareEnvelopeActivity extends BaseActivity implements EnvelopeContract.ShareEnvelopeView {

    /**
     * Assigned by ShareEnvelopeActivity_MembersInjector when component.inject(this) runs in
     * setupActivityComponent; it is package-private so that injector can write it directly.
     */
    EnvelopePresenter presenter;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.webView)
    WebView webView;

    private EnvelopeComponent component;


    /**
     * init reads the "url" extra to load the page and initToolbar reads "title"; a null url is
     * passed to loadUrl unchanged.
     */
    public static void launch(Context context,String title,String url,String description){

        Intent intent = new Intent(context,ShareEnvelopeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("Kdescription",description);
        context.startActivity(intent);

    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_envelope;
    }

    /**
     * All settings and the client are applied before loadUrl at the end, so the first page already
     * loads with JavaScript, DOM storage and the wide-viewport layout in effect.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        //将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 如果是5.0或以上的系统
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportMultipleWindows(true);
        webView.setDrawingCacheEnabled(true);
        webView.requestFocusFromTouch();
        // Both shouldOverrideUrlLoading overloads hold the same logic, because WebView calls the
        // WebResourceRequest version on API 24 and later and the String version on earlier
        // releases.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown over a failed
                // SSL handshake.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                // Share links always return true, whether or not the popup opens, so the WebView
                // never tries to load the custom scheme itself.
                if (url.startsWith("zwx://zstore?action=shareImage")){

                    try {

                        LinesPopupWindows linesPopupWindows = new LinesPopupWindows(ShareEnvelopeActivity.this);
                        LinesAdapter linesAdapter =new LinesAdapter(ShareEnvelopeActivity.this,new ArrayList<>());
                        // The wx_scene_session entry shares with scene 0 and the wx_scene_timeline
                        // entry with scene 1, and each dismisses the popup before share shows its
                        // own progress.
                        linesAdapter.addData(getString(R.string.wx_scene_session), o -> {
                            linesPopupWindows.dismiss();
                            share(url,0);

                        });
                        linesAdapter.addData(getString(R.string.wx_scene_timeline), o -> {
                            linesPopupWindows.dismiss();

                            share(url,1);
                        });
                        linesPopupWindows.setAdapter(linesAdapter);
                        linesPopupWindows.showAtLocation(toolbar);

                    }catch (Exception e){
                        // If building or showing the popup throws, the progress indicator is
                        // dismissed and a share-failed toast appears, while the link still counts
                        // as handled.
                        AppUtil.dismissProgress();
                        Toast.makeText(ShareEnvelopeActivity.this,"分享失败",Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                else if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (url.startsWith("zwx://zstore?action=shareImage")){

                    try {

                        LinesPopupWindows linesPopupWindows = new LinesPopupWindows(ShareEnvelopeActivity.this);
                        LinesAdapter linesAdapter =new LinesAdapter(ShareEnvelopeActivity.this,new ArrayList<>());
                        linesAdapter.addData(getString(R.string.wx_scene_session), o -> {
                            linesPopupWindows.dismiss();
                            share(url,0);

                        });
                        linesAdapter.addData(getString(R.string.wx_scene_timeline), o -> {
                            linesPopupWindows.dismiss();
                            share(url,1);
                        });
                        linesPopupWindows.setAdapter(linesAdapter);
                        linesPopupWindows.showAtLocation(toolbar);

                    }catch (Exception e){
                        AppUtil.dismissProgress();
                        Toast.makeText(ShareEnvelopeActivity.this,"分享失败",Toast.LENGTH_SHORT).show();
                    }
                    return true;

                }
                else if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Loading happens last, after the client is installed, so the first navigation already
        // goes through the overrides above.
        webView.loadUrl(getIntent().getStringExtra("url"));

    }

    // Crops the area given by top/width/height in the url out of the page, saves it and shares it to WeChat
    private void share(String url, int shareScene){
        // Either subscriber callback dismisses this indicator once the work on the io thread
        // finishes or fails.
        AppUtil.showProgress(ShareEnvelopeActivity.this);

        // Observable.create sends any exception thrown in this lambda to the error callback,
        // including a missing parameter, a non-numeric value or a division by zero, so each such
        // failure ends in the save-failed toast.
        Observable.create(emitter -> {
            // top is the text between "top=" and "&width=", width the text between "width=" and
            // "&height=", and height runs to the end of the url, so height must come last:
            // "...top=100&width=360&height=200" gives 100, 360 and 200.
            int top = Integer.parseInt(url.substring(url.indexOf("top=")+4,url.indexOf("&width=")));
            int width = Integer.parseInt(url.substring(url.indexOf("width=")+6,url.indexOf("&height=")));
            int height = Integer.parseInt(url.substring(url.indexOf("height=")+7,url.length()));
            String imageName = AppUtil.getAppImageName();
            String imageUrl = AppUtil.getAppImageFolder()+imageName;
            int screenWidth = ScreenUtil.getScreenWidth(ShareEnvelopeActivity.this);
            float dim = ScreenUtil.getDensity(ShareEnvelopeActivity.this);
            // Page values are scaled by density, and screenHeight holds the crop width in device
            // pixels: width 360 at density 3.0 gives 1080, and top 100 with height 200 becomes 300
            // and 600.
            int screenHeight = (int)(width * dim);
            int realHeight = (int)(height * dim);
            int realTop = (int)(top * dim);

            int tempX = 0;
            // A crop narrower than the screen is centred by tempX, and its top and height are
            // multiplied by the integer ratio tag: with screenWidth 1080 and screenHeight 900, tag
            // is 1 and tempX is 90; with screenHeight 500, tag is 2, tempX is 290 and top and
            // height double.
            if (screenHeight < screenWidth){
                int tag = screenWidth/screenHeight;
                tempX = (screenWidth-screenHeight)/2;
                realTop = realTop * tag;
                realHeight = realHeight * tag;
            }
            else if (screenHeight > screenWidth){
                int tag = screenHeight/screenWidth;
                screenHeight = screenWidth;
                realTop =realTop / tag;
                realHeight = realHeight / tag;
            }

            // The crop is given as x, top, width and height in device pixels; insertImage then
            // reads the image from the file at imageUrl, so that file must exist by this point,
            // and the scanner broadcast announces it.
            Bitmap bitmap = ScreenShootUtil.getWebViewBitmap(webView,imageUrl,tempX,realTop,screenHeight,realHeight);
            MediaStore.Images.Media.insertImage(getContentResolver(), imageUrl, imageName, null);
            Uri uri = AppUtil.getUri(ShareEnvelopeActivity.this,new File(imageUrl));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The scene chosen in the popup, 0 or 1, is passed through unchanged with the cropped
            // bitmap.
            WeChatUtil.getInstance(ShareEnvelopeActivity.this).shareImage(bitmap,shareScene);

            // Only onNext is emitted, and the success toast is shown from its consumer.
            emitter.onNext(bitmap);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // observeOn puts both callbacks on the main thread, which the toast and the
                    // progress indicator need.
                    AppUtil.dismissProgress();
                    Toast.makeText(ShareEnvelopeActivity.this,"保存成功", Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    AppUtil.dismissProgress();
                    Toast.makeText(ShareEnvelopeActivity.this,"保存失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // The title extra from launch becomes the toolbar title.
        initWhiteToolBar(toolbar,getIntent().getStringExtra("title"));
    }

    @Override
    protected void onDestroy() {
        // The null check, together with setting webView to null, makes a repeated call skip this
        // cleanup; the page is blanked and the history cleared, then the view is removed from its
        // parent before destroy() so no hierarchy keeps a destroyed WebView.
        if(webView != null){
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a CommonActivityModule for this
        // activity; inject(this) then runs ShareEnvelopeActivity_MembersInjector, which fills
        // presenter.
        component = DaggerEnvelopeComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
