/*
 * Glide bitmap target for the share routine image page. Once the code bitmap is loaded into the
 * page's code view, an RxJava job on the io scheduler draws the scroll view into an app image
 * file. It shares that bitmap to WeChat, inserts the file into the gallery, broadcasts a media
 * scan and finishes the activity. On the main thread the success consumer is empty, and the error
 * consumer prints the stack trace.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenShootUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

class CommodityPresenter$17 extends SimpleTarget<Bitmap> {
    final CommodityPresenter presenter;
    final CommodityContract.ShareRoutineImageView val$shareRoutineImageView;

    // Captures the scroll view, shares the image to WeChat, saves it to the gallery and closes the page
    class ShareScreenshotOnSubscribe implements ObservableOnSubscribe<Bitmap> {
        ShareScreenshotOnSubscribe() {
        }

        public void subscribe(ObservableEmitter<Bitmap> e) {
            String imageName = AppUtil.getAppImageName();
            String imagePath = AppUtil.getAppImageFolder() + imageName;
            // The capture is given imagePath along with the view, and the later gallery insert and
            // scan read that same path, so the file must exist there after this call.
            Bitmap tempBitmap = ScreenShootUtil.getScrollViewBitmap(CommodityPresenter$17.this.val$shareRoutineImageView.getScrollView(), imagePath);
            // The screenshot is handed to WeChat before it is saved, so a failure in the save
            // steps comes after the share.
            WeChatUtil.getInstance(CommodityPresenter$17.this.presenter.view.getSupportActivity()).shareImage(tempBitmap, 1);
            MediaStore.Images.Media.insertImage(CommodityPresenter$17.this.presenter.view.getSupportActivity().getContentResolver(), imagePath, imageName, null);
            Uri uri = AppUtil.getUri(CommodityPresenter$17.this.presenter.view.getSupportActivity(), new File(imagePath));
            // The media scanner intent uses the Uri that AppUtil.getUri builds for the saved file,
            // so gallery apps can list it.
            CommodityPresenter$17.this.presenter.view.getSupportActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            // The activity finishes before onNext is emitted, and nothing waits on the emitted
            // bitmap.
            CommodityPresenter$17.this.presenter.view.getSupportActivity().finish();
            e.onNext(tempBitmap);
        }
    }

    CommodityPresenter$17(CommodityPresenter commodityPresenter, CommodityContract.ShareRoutineImageView shareRoutineImageView) {
        this.presenter = commodityPresenter;
        this.val$shareRoutineImageView = shareRoutineImageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The loaded bitmap goes into the code view before the capture job is created.
        this.val$shareRoutineImageView.getIvCode().setImageBitmap(resource);
        // 0 is Toast.LENGTH_SHORT; the text tells the user that processing is under way.
        Toast.makeText(this.presenter.view.getSupportActivity(), "处理中请稍候", 0).show();
        // Exceptions thrown inside subscribe are routed to onError by Observable.create, so they
        // end up in the printing consumer rather than crashing the io thread.
        Observable.create(new ShareScreenshotOnSubscribe()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            public void accept(Bitmap tempBitmap) throws Exception {
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }
}
