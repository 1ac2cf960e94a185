/*
 * Product share screen: shows a product's image, name, price and a code image, and lets the user
 * share it or save it. initParams reads the ShareRoutineImageInfo and an optional "DISTRIBUTION"
 * string from the intent. init hands both to the injected CommodityPresenter and wires four click
 * streams. The "from" string is shared state: when it is null the plain share and search variants
 * are used, otherwise the distribution ones. The code assumes the views are bound and the
 * presenter is injected before initParams and init run, because both use them straight away.
 */
package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleTagCodeActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenShootUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;

public class DistributionShareActivity extends BaseActivity implements CommodityContract.MySampleCodeView {
    /**
     * A missing "info" extra leaves info null, and the call to info.getName() below then throws a
     * NullPointerException. If "DISTRIBUTION" is absent, from keeps its earlier value, which is
     * null on a fresh activity.
     */
    @Override
    public void initParams() {
        info = (ShareRoutineImageInfo) getIntent().getSerializableExtra("info");
        if (getIntent().getStringExtra("DISTRIBUTION")!=null){
            from = getIntent().getStringExtra("DISTRIBUTION");
        }
        tvName.setText(info.getName());
        // The price is shown as given with a yuan sign in front, so a sale price of 12.5 is shown
        // as "¥12.5".
        tvSalePrice.setText("¥" + info.getSalePrice());
    }

    /**
     * info is set from the intent and is replaced whenever initInfo is called back. Later clicks
     * therefore always use the latest info.
     */
    ShareRoutineImageInfo info;

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvSalePrice)
    TextView tvSalePrice;
    @Bind(R.id.ivCode)
    ImageView ivCode;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tvShareFriend)
    TextView tvShareFriend;
    @Bind(R.id.tvShareLine)
    TextView tvShareLine;
    @Bind(R.id.tvSaveImage)
    TextView tvSaveImage;
    @Bind(R.id.tvTagCode)
    TextView tvTagCode;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    /**
     * rotate is created lazily by the first refresh tap and is then reused for later taps.
     */
    private RotateAnimation rotate =null;
    /**
     * Builds one full turn, from 0 to 360 degrees, about the centre of ivBarRight. The turn runs
     * at a steady speed for 400 ms, plays once, and keeps its final state.
     */
    private void initAnim() {
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);

        rotate.setDuration(400);//设置动画持续周期

        rotate.setRepeatCount(0);//设置重复次数

        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态


        ivBarRight.setAnimation(rotate);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter receives the same info and from that initParams read, so initParams must
        // run first.
        presenter.miniProductDetail(info,from);
        addDisposable(RxView.clicks(tvShareFriend).subscribe(o -> {
                // Every tap loads info.getImage() again as a Bitmap. The share only happens once
                // Glide delivers the bitmap, and a load that never succeeds shares nothing. When
                // from is non-null the distribution variant is used, otherwise shareRoutine; both
                // receive an empty string as the second argument.
                GlideApp.with(this).asBitmap().load(info.getImage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WeChatUtil instance = WeChatUtil.getInstance(DistributionShareActivity.this);
                        if(from!=null){
                            instance.shareRoutineDistribution(resource,  "",info.getName(),info.getProductId(),info.getMakerId());
                        }else {
                            instance.shareRoutine(resource, "", info.getName(), info.getProductId(), info.getMakerId());
                        }
                    }
                });
        }));
        addDisposable(RxView.clicks(tvShareLine).subscribe(o -> {
            Toast.makeText(this, "处理中请稍候", Toast.LENGTH_SHORT).show();
            // The toast shows first on the calling thread; the long screenshot runs on the
            // subscribeOn scheduler. The emitter only completes, so only the error consumer acts:
            // it prints any saveImage exception and shows the failure toast.
            addDisposable(Observable.create(e -> {
                // saveImage writes the long screenshot to a file and the gallery before the bitmap
                // is shared. Any exception it throws skips the share.
                Bitmap bitmap = saveImage();
                WeChatUtil.getInstance(this).shareImage(bitmap, 1);
                e.onComplete();
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(result -> {
                    }, throwable -> {
                        throwable.printStackTrace();
                        scrollView.post(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
                    }));
        }));
        // Works like the line-share flow, except that the saved file is the end result.
        addDisposable(RxView.clicks(tvSaveImage).subscribe(o -> {
            Toast.makeText(this, "处理中请稍候", Toast.LENGTH_SHORT).show();
            addDisposable(Observable.create(e -> {
                Bitmap bitmap = saveImage();
                // Only the saved file is needed here, so the bitmap is recycled at once to free
                // its memory. It must not be used after this line.
                bitmap.recycle();
                // This code runs on an io thread, so the success toast is posted through
                // scrollView to run on the UI thread.
                scrollView.post(() -> Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show());
                e.onComplete();
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(result -> {
                    }, throwable -> {
                        throwable.printStackTrace();
                        scrollView.post(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
                    }));
        }));

        // Passes the current info and from on, so the tag-code screen gets the same mode as this
        // screen.
        addDisposable(RxView.clicks(tvTagCode).subscribe(o -> MySampleTagCodeActivity.launch(this, info,from)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sample_code;
    }

    /**
     * Sets no "DISTRIBUTION" extra, so from stays null and the plain shareRoutine and searchMaker
     * paths are used.
     */
    public static void launch(Context mContext, ShareRoutineImageInfo info) {
        Intent intent = new Intent(mContext, DistributionShareActivity.class);
        intent.putExtra("info", info);
        mContext.startActivity(intent);
    }
    /**
     * Passing a null from gives the same behaviour as the two-argument launch.
     */
    public static void launch(Context mContext, ShareRoutineImageInfo info,String from) {
        Intent intent = new Intent(mContext, DistributionShareActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("DISTRIBUTION", from);
        mContext.startActivity(intent);
    }
    @Override
    public void initToolbar() {
        // Each tap on the refresh icon spins ivBarRight once and then asks the presenter to search
        // again with the current info and from. The animation is only created on the first tap.
        initWhiteToolBar(toolbar, "商品二维码", R.mipmap.icon_refresh, v -> {
            if(rotate==null){
                initAnim();
                ivBarRight.startAnimation(rotate);
            }else {
                ivBarRight.startAnimation(rotate);
            }
            presenter.searchMaker( info,from);
        });
    }

    /**
     * from is null unless the intent carried "DISTRIBUTION". Its null check chooses between the
     * share and search variants.
     */
    String from;

    /**
     * 保存长截图
     */
    private Bitmap saveImage() throws FileNotFoundException {
        Bitmap bitmap;
        String fileName = AppUtil.getAppImageName();
        String fileAllName = AppUtil.getAppImageFolder() + fileName;
        bitmap = ScreenShootUtil.getScrollViewBitmap(scrollView, fileAllName);
        MediaStore.Images.Media.insertImage(getContentResolver(), fileAllName, fileName, null);
        Uri uri = AppUtil.getUri(this, new File(fileAllName));
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return bitmap;
    }

    /**
     * The presenter's result replaces info, so later shares use it. The image is then loaded into
     * ivImage through Glide.
     */
    @Override
    public void initInfo(ShareRoutineImageInfo shareRoutineInfo) {
        info = shareRoutineInfo;
        GlideApp.with(this).asBitmap().load(info.getImage()).into(ivImage);
    }

    /**
     * Hands ivCode to the contract's caller, so the code image can be set from outside this class.
     */
    @Override
    public ImageView getIvCode() {
        return ivCode;
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Stays null until setupActivityComponent runs the injection. Every presenter call above
     * depends on that having happened.
     */
    CommodityPresenter presenter;

    /**
     * Builds a CommodityComponent from the app component and a module wrapping this activity, then
     * injects into this instance, which sets presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }


}
