/*
 * Shows a full-screen dialog that cannot be cancelled, in one of two modes chosen before the first
 * show: an update prompt that downloads an APK and writes it to external storage, or a banner ad
 * whose image opens a target screen when tapped. The caller sets the type and the matching
 * payload, then calls show. onCreate binds the views, and initDataEvent wires the behavior for
 * that mode. While the dialog is started, it listens on RxBus for FileLoadEvent progress and shows
 * it on the update button. show and dismiss dim and then restore the host Activity window.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.model.CheckVersion;
import com.cynonex.zzs.zzstore.data.model.GetAdverting;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.FileLoadEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.HttpResponseFunc;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AdvertisingDialog extends Dialog {
    public static final int TYPE_UPDATE = 1; //应用更新
    public static final int TYPE_ADVERT = 2; //广告(banner)
    public static final int TYPE_COURSE = 3;
    /**
     * Read only in onCreate, through initView and initDataEvent, so setViewType must be called
     * before the first show. Any value other than TYPE_UPDATE or TYPE_ADVERT hides both sections
     * and leaves only the close button wired.
     */
    private int type = TYPE_UPDATE;

    private Context mContext;
    private ImageView btnClose;
    private Button btnUpdate;
    private FrameLayout llAdvert;
    private LinearLayout llUpdate;
    private LinearLayout llClose;
    private ImageView ivImage;
    private TextView tvDescription;
    
    private CheckVersion.PayloadBean bean;
    private GetAdverting.PayloadBean data;
    private CloseListener closeListener = null;
    /**
     * The live progress subscription. subscribeLoadEvent checks that it is non-null and not
     * disposed so it never subscribes twice.
     */
    private Disposable loadDisposable;

    public AdvertisingDialog(Context context) {
        super(context, R.style.AllScreenDialog);
        this.mContext = context;
    }

    @SuppressLint("CheckResult")
    private void initDataEvent() {
        if (type == TYPE_UPDATE) {
            if (bean != null) {
                tvDescription.setText(bean.getDescription());
                // A forced update (isForce == 1) hides the close row.
                llClose.setVisibility(this.bean.getIsForce() == 1 ? View.GONE : View.VISIBLE);
                subscribeLoadEvent();
                // Taps within one second of the first are dropped, so a double tap starts only one
                // download.
                RxView.clicks(btnUpdate)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            AppApplication.getAppComponent().getAccountService()
                                    .downloadApkFile(bean.getAppUrl())
                                    .onErrorResumeNext(new HttpResponseFunc<>())  // 异常处理
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(responseBody -> {
                                        // responseBody.bytes() reads the whole body, so this
                                        // Observable runs on the io scheduler to keep both the
                                        // read and the file write off the main thread. A false
                                        // result from the save becomes an IOException.
                                        Observable.create(emitter -> {
                                            if (saveToSdcardAndInstall("zz_store.apk", responseBody.bytes())) {
                                                emitter.onNext("");
                                            } else {
                                                emitter.onError(new IOException("保存安装包失败"));
                                            }
                                        })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(o -> {
                                                    // After a successful save, the button is re-enabled
                                                    // and relabelled, because progress events left it
                                                    // disabled and showing a percentage.
                                                    RxView.enabled(btnUpdate).accept(true);
                                                    btnUpdate.setText("立即更新");
                                                }, e -> {
                                                    // A failed save, like a failed download below,
                                                    // dismisses the dialog and only prints the error.
                                                    dismiss();
                                                    e.printStackTrace();
                                                });
                                    }, e -> {
                                        dismiss();
                                        e.printStackTrace();
                                    });
                        });
            }
        }

        // Advert mode needs banner data. With null data, no image loads and the image gets no
        // click handler.
        if (type == TYPE_ADVERT && data != null) {
            llClose.setVisibility(View.VISIBLE);
            // The bitmap is requested at 600x600 and passed to BitmapUtil.getRoundedCornerBitmap
            // with 12 before it is displayed.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(data.getPictureUrl())
                    .placeholder(R.mipmap.bg_default)
                    .override(600, 600)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivImage.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource, 12));
                        }
                    });
            ivImage.setOnClickListener(v -> {
                // This local type holds the skip-location string and shadows the int field.
                String type = data.getSkipLocation();
                String id = data.getSkipLocationId();
                //跳转到广告界面
                CommodityPresenter.skipBanner(mContext, type, id);
            });
        }

        // A registered CloseListener takes over closing: the dialog then stays open unless the
        // listener dismisses it.
        btnClose.setOnClickListener(view -> {
            if (closeListener != null) {
                closeListener.close();
            } else {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    private void subscribeLoadEvent() {
        // Returns early when the dialog is not in update mode, when btnUpdate is not yet bound by
        // onCreate, or while a subscription is live. On the first show, initDataEvent and then
        // onStart both call this method, and the second call returns here.
        if (type != TYPE_UPDATE || bean == null || btnUpdate == null
                || (loadDisposable != null && !loadDisposable.isDisposed())) {
            return;
        }
        loadDisposable = RxBus.getDefault().toObservable(FileLoadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileLoadEvent -> {
                    // Example: 512 of 1024 bytes gives 50.0, so the button is disabled and reads
                    // 下载中 50%. An event at 0 percent re-enables it with the idle label.
                    if (((double) fileLoadEvent.getBytesLoaded() / fileLoadEvent.getTotal()) * 100 > 0) {
                        RxView.enabled(btnUpdate).accept(false);
                        btnUpdate.setText("下载中 " + (int) (((double) fileLoadEvent.getBytesLoaded() / fileLoadEvent.getTotal()) * 100) + "%");
                    } else {
                        RxView.enabled(btnUpdate).accept(true);
                        btnUpdate.setText("立即更新");
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        subscribeLoadEvent();
    }

    @Override
    protected void onStop() {
        // Disposing here lets onStart subscribe again on the next start, because the guard treats
        // a disposed subscription as absent.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onStop();
    }

    private void initView() {
        llAdvert = findViewById(R.id.flAdvert);
        llUpdate = findViewById(R.id.llUpdate);
        llClose = findViewById(R.id.llClose);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnClose = findViewById(R.id.btnClose);
        ivImage = findViewById(R.id.ivImage);
        tvDescription = findViewById(R.id.tvDescription);

        // Each mode shows only its own section.
        llAdvert.setVisibility(type == TYPE_ADVERT ? View.VISIBLE : View.GONE);
        llUpdate.setVisibility(type == TYPE_UPDATE ? View.VISIBLE : View.GONE);
    }

    private boolean saveToSdcardAndInstall(String fileName, byte[] bytes) {
        boolean success;
        FileOutputStream outputStream = null;
        try {
            // The APK goes to the root of external storage. Any existing file of that name is
            // deleted and recreated, so the old package is replaced.
            File result = new File(Environment.getExternalStorageDirectory().getPath(), fileName);
            if (result.exists()) {
                result.delete();
            }
            result.createNewFile();
            String storageState = Environment.getExternalStorageState();
            // The bytes are written only when storage is mounted. Otherwise the empty file stays
            // and false is returned.
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                outputStream = new FileOutputStream(result);
                outputStream.write(bytes);
                success = true;
            } else {
                success = false;
            }
            AppUtil.checkIsAndroidO();
        } catch (Exception e) {
            // Any exception, such as a failed create or write, yields false. A failure while
            // closing the stream is ignored.
            e.printStackTrace();
            success = false;
        } finally {
            try {
                if (null != outputStream) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
        return success;
    }

    @Override
    public void dismiss() {
        // mContext must be an Activity, since both dismiss and show cast it to set that window's
        // alpha.
        AppUtil.setWindowAlpha((Activity) mContext, 1);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertising);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes it, so closing goes through btnClose, a
        // listener, or the update flow's error paths.
        setCancelable(false);    //dialog无法消失
        initView();
        initDataEvent();
    }

    /**
     * Like setUpdateBean, this has effect only before the first show, when onCreate reads the
     * payload.
     */
    public void setBannerData(GetAdverting.PayloadBean bean) {
        this.data = bean;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setUpdateBean(CheckVersion.PayloadBean bean) {
        this.bean = bean;
    }

    public void setViewType(int type) {
        this.type = type;
    }

    @Override
    public void show() {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        super.show();
    }

    public interface CloseListener {
        void close();
    }
}
