/*
 * Shows a full-screen, non-cancelable dialog in one of three modes chosen by type. The update mode
 * downloads an APK and writes it to external storage; the advert mode shows a banner of images
 * whose taps open app screens or web pages; the tutorial mode opens a web page. The caller must
 * set the type and its data through the setters before the first show, because onCreate builds the
 * views and wires the handlers from them once. show and dismiss dim and restore the host
 * Activity's window. While the dialog is started, download progress arrives as FileLoadEvent
 * messages on RxBus and updates the update button.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding2.view.RxView;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.banner.AdvertisingBannerAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.model.CheckVersion;
import com.cynonex.zzs.zzstore.data.model.NewsList;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.FileLoadEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.HttpResponseFunc;
import com.cynonex.zzs.zzstore.ui.activity.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdvertisingDialog extends Dialog {

    public static final int TYPE_UPDATE = 1;
    public static final int TYPE_ADVERT = 2;
    public static final int TYPE_COURSE = 3;

    private Context mContext;
    private CustomViewPager banner;
    private FrameLayout llAdvert;
    private TextView tvDescription;
    private LinearLayout llClose;
    private LinearLayout llUpdate;
    private LinearLayout llCourse;
    private TextView tvCourseTitle;
    private TextView tvCourseDesc;
    private Button btnCourse;
    private ImageView btnClose;
    private android.widget.Button btnUpdate;
    private TextView tvIndicator;
    private ImageView ivLeft;
    private ImageView ivRight;
    /**
     * Defaults to TYPE_UPDATE when setViewType is never called.
     */
    private int type = 1;
    private ArrayList<ImageView> ivList = new ArrayList<>();
    private AdvertisingBannerAdapter adapter;
    private CheckVersion.PayloadBean bean;
    /**
     * When set, the close button calls only this listener and leaves dismissing to it.
     */
    private CloseListener closeListener = null;
    private List<NewsList.PayloadBean.RecordsBean> list;
    /**
     * Changed only by the arrow handlers; page changes call setIndex without writing it.
     */
    private int indexPos = 0;
    /**
     * Holds the RxBus progress subscription, which onStop disposes and onStart renews only once it
     * is disposed.
     */
    private Disposable fileLoadDisposable;

    /**
     * The context is cast to Activity in show and dismiss, so it must be one.
     */
    public AdvertisingDialog(Context context) {
        super(context, R.style.AllScreenDialog);
        this.mContext = context;
    }

    /**
     * Runs once from onCreate after initView. At most one type branch applies, and the close
     * button is wired for every type.
     */
    @SuppressLint("CheckResult")
    private void initDataEvent() {
        if (type == TYPE_UPDATE && bean != null) {
            tvDescription.setText(bean.getDescription());
            // An isForce of 1 hides the close row, on top of the dialog being non-cancelable.
            llClose.setVisibility(bean.getIsForce() == 1 ? View.GONE : View.VISIBLE);
            subscribeFileLoad();
            // throttleFirst drops taps within one second of the last accepted one, so a quick
            // double tap starts one download. The request runs on an io thread and delivers its
            // body on the main thread.
            RxView.clicks(btnUpdate).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> AppApplication.getAppComponent().getAccountService()
                            .downloadApkFile(bean.getAppUrl())
                            .onErrorResumeNext(new HttpResponseFunc())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseBody -> {
                                // Reading the body bytes and writing the file block, so they move
                                // back to an io thread; the emitted empty string only signals
                                // success.
                                Observable
                                        .create((ObservableOnSubscribe<String>) e -> {
                                            // A false result becomes an IOException, so the error
                                            // handler below dismisses the dialog.
                                            if (!saveToSdcardAndInstall("zz_store.apk", responseBody.bytes())) {
                                                throw new IOException("保存安装包失败");
                                            }
                                            e.onNext("");
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(str -> AppUtil.dismissProgress(),
                                                throwable -> {
                                                    dismiss();
                                                    throwable.printStackTrace();
                                                });
                            }, throwable -> {
                                dismiss();
                                throwable.printStackTrace();
                            }));
        }
        if (type == TYPE_ADVERT && list != null && list.size() > 0) {
            // Builds a fresh list with one ImageView per record in list order, so image i belongs
            // to record i.
            ivList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ImageView ivv = new ImageView(mContext);
                ivv.setScaleType(ImageView.ScaleType.FIT_XY);
                // BitmapUtil rounds the bitmap with radius 12 before it is set; because a
                // SimpleTarget receives it, Glide does not set the view itself.
                Glide.with(mContext).load(list.get(i).getImageUrl()).asBitmap().placeholder(R.mipmap.bg_default).centerCrop().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivv.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource,12));
                    }
                });
                // k is an effectively final copy of i, so each click lambda keeps its own record
                // index.
                int k = i;
                ivv.setOnClickListener(v -> {
                    NewsList.PayloadBean.RecordsBean recordsBean = list.get(k);
                    // Redirect types are matched exactly. Any other type opens the record's url in
                    // a WebViewActivity, and does nothing when that url is null or empty.
                    if ("CITY_SPECIAL".equals(recordsBean.getRedirectType())) {
                        CityEntranceActivity.launch(mContext);
                    } else if ("PRODUCT_TYPE".equals(recordsBean.getRedirectType())) {
                        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
                        // StringUtils.isEmpty treats null as empty, so a null or empty special
                        // city falls back to the login city.
                        String specialCity = loginInfo.getSpecialCity();
                        if (StringUtils.isEmpty(specialCity)) {
                            specialCity = loginInfo.getCity();
                        }
                        CommodityPurchaseDetailActivity.launch(mContext, recordsBean.getRedirectId(), specialCity);
                    } else if ("ZADOU_RECHARGE".equals(recordsBean.getRedirectType())) {
                        RechargeActivity.launch(mContext,"legumes");
                    } else {
                        if (!StringUtils.isEmpty(recordsBean.getUrl())) {
                            WebViewActivity.launch(mContext, recordsBean.getTitle(), recordsBean.getUrl());
                        }
                    }
                });
                ivList.add(ivv);
            }
            adapter = new AdvertisingBannerAdapter(ivList, banner);
            banner.setAdapter(adapter);
            // Sets arrow visibility and the indicator for the first page before any page change is
            // reported.
            setIndex(0);
            banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    setIndex(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            RxView.clicks(ivLeft).subscribe(o -> {
                // The bounds checks keep indexPos within 0 to size - 1. With 3 images, right taps
                // move it from 0 to 1 to 2, and further taps are ignored.
                if (indexPos - 1 >= 0) {
                    indexPos--;
                    banner.setCurrentItem(indexPos % ivList.size());
                }
            });
            RxView.clicks(ivRight).subscribe(o -> {
                if (indexPos + 1 < ivList.size()) {
                    indexPos++;
                    banner.setCurrentItem(indexPos % ivList.size());
                }
            });
        }
        if (type == TYPE_COURSE){
            RxView.clicks(btnCourse).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        WebViewActivity.launch(mContext,"使用教程", Urls.COURSE_URL);
                    });
        }
        btnClose.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.close();
            } else {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout. Only the
     * panel for the current type stays visible.
     */
    private void initView() {
        llAdvert = findViewById(R.id.flAdvert);
        banner = findViewById(R.id.banner);
        tvIndicator = findViewById(R.id.tvIndicator);
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
        llUpdate = findViewById(R.id.llUpdate);
        llClose = findViewById(R.id.llClose);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnClose = findViewById(R.id.btnClose);
        llCourse = findViewById(R.id.llCourse);
        tvCourseTitle = findViewById(R.id.tvCourseTitle);
        tvCourseDesc = findViewById(R.id.tvCourseTitle);
        btnCourse = findViewById(R.id.btnCourse);

        tvDescription = findViewById(R.id.tvDescription);

        llAdvert.setVisibility(type == TYPE_ADVERT ? View.VISIBLE : View.GONE);
        llUpdate.setVisibility(type == TYPE_UPDATE ? View.VISIBLE : View.GONE);
        llCourse.setVisibility(type == TYPE_COURSE ? View.VISIBLE : View.GONE);
        banner.setIsCanScroll(false);
    }

    /**
     * 保存安装包并安装
     */
    private boolean saveToSdcardAndInstall(String destFileName, byte[] bytes) {
        boolean status = true;
        FileOutputStream fos = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), destFileName);
            // An existing file is deleted and recreated, so the write starts from an empty file.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }


            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                status = false;
            } else {
                fos = new FileOutputStream(file);
                fos.write(bytes);
            }
            AppUtil.checkIsAndroidO();

        } catch (Exception e) {
            e.printStackTrace();
            status = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // a failed close is ignored
                }
            }
        }
        return status;
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last, judged by
     * list.size(), and shows a one-based indicator. With 3 images, position 1 shows 2/3 and both
     * arrows. Because it reads list, only the advert branch may call it.
     */
    private void setIndex(int position) {
        if (position == 0) {
            ivLeft.setVisibility(View.INVISIBLE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
        if ((position + 1) == list.size()) {
            ivRight.setVisibility(View.INVISIBLE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
        if (ivList.size() > 0) {
            tvIndicator.setText(((position % ivList.size()) + 1) + "/" + ivList.size());
            tvIndicator.setVisibility(View.VISIBLE);
        } else {
            tvIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Restores the full window alpha that show lowered to 0.6.
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertising);
        // Touches outside the dialog and the back key do not close it, so only the close button or
        // code can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView comes first because initDataEvent sets text and listeners on the views it
        // finds.
        initView();
        initDataEvent();
    }

    /**
     * Read only in onCreate, so data set after the first show does not reach the banner.
     */
    public void setBannerData(List<NewsList.PayloadBean.RecordsBean> data) {
        this.list = data;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setUpdateBean(CheckVersion.PayloadBean bean) {
        this.bean = bean;
    }

    /**
     * Only the three TYPE_ constants select a panel; any other value leaves all three hidden.
     */
    public void setViewType(int type) {
        this.type = type;
    }

    @Override
    public void show() {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        super.show();
    }

    /**
     * The percentage is bytesLoaded / total * 100, so 512 of 2048 bytes gives 25, which disables
     * the button and puts 25% in its text. A zero percentage re-enables the button with its update
     * text. With total 0 and nothing loaded, the ratio is NaN, the comparison is false, and the
     * reset branch runs.
     */
    private void subscribeFileLoad() {
        fileLoadDisposable = RxBus.getDefault().toObservable(FileLoadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileLoadEvent -> {
                    if (fileLoadEvent.getBytesLoaded() / (double) fileLoadEvent.getTotal() * 100 > 0) {
                        RxView.enabled(btnUpdate).accept(false);
                        btnUpdate.setText("下载中 " + (int) (fileLoadEvent.getBytesLoaded() / (double) fileLoadEvent.getTotal() * 100) + "%");
                    } else {
                        RxView.enabled(btnUpdate).accept(true);
                        btnUpdate.setText("立即更新");
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For update dialogs, onCreate has already subscribed, so the first start keeps that
        // subscription and later starts resubscribe after onStop. Other types never create one.
        if (fileLoadDisposable != null && fileLoadDisposable.isDisposed()) {
            subscribeFileLoad();
        }
    }

    @Override
    protected void onStop() {
        if (fileLoadDisposable != null) {
            fileLoadDisposable.dispose();
        }
        super.onStop();
    }

    public interface CloseListener {
        void close();
    }
}
