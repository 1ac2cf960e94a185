/*
 * Glide bitmap target for the sample tag code page. It puts the loaded code bitmap into the code
 * view, then on the io scheduler it captures the scroll view to an app image file. It inserts that
 * file into the gallery, broadcasts a media scan and finishes the activity. The outcome is
 * reported by a success or failure toast on the main thread. Every activity call goes through
 * presenter.view.getSupportActivity().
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

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

class CommodityPresenter$19 extends SimpleTarget<Bitmap> {
    final CommodityPresenter presenter;
    final CommodityContract.MySampleTagCodeView val$mySampleTagCodeView;

    // Captures the scroll view, saves it to the gallery and closes the page
    class SaveScreenshotOnSubscribe implements ObservableOnSubscribe<Bitmap> {
        SaveScreenshotOnSubscribe() {
        }

        public void subscribe(ObservableEmitter<Bitmap> e) {
            String imageName = AppUtil.getAppImageName();
            String imagePath = AppUtil.getAppImageFolder() + imageName;
            // Captures the scroll view while also passing imagePath. The later gallery insert and
            // media scan both depend on the picture being at that path.
            Bitmap tempBitmap = ScreenShootUtil.getScrollViewBitmap(CommodityPresenter$19.this.val$mySampleTagCodeView.getScrollView(), imagePath);
            try {
                MediaStore.Images.Media.insertImage(CommodityPresenter$19.this.presenter.view.getSupportActivity().getContentResolver(), imagePath, imageName, null);
            } catch (FileNotFoundException ex) {
                // If insertImage cannot find the file, the error is sent downstream and the method
                // returns. The media scan, finish and onNext are all skipped, so the page stays
                // open.
                e.onError(ex);
                return;
            }
            Uri uri = AppUtil.getUri(CommodityPresenter$19.this.presenter.view.getSupportActivity(), new File(imagePath));
            // The scan-file intent carries the Uri from AppUtil.getUri, so the saved picture gets
            // indexed for the gallery.
            CommodityPresenter$19.this.presenter.view.getSupportActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            CommodityPresenter$19.this.presenter.view.getSupportActivity().finish();
            // Emitted last, after finish, so the success toast only follows a completed save
            // sequence.
            e.onNext(tempBitmap);
        }
    }

    CommodityPresenter$19(CommodityPresenter commodityPresenter, CommodityContract.MySampleTagCodeView mySampleTagCodeView) {
        this.presenter = commodityPresenter;
        this.val$mySampleTagCodeView = mySampleTagCodeView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The code image is set before the capture job is created below.
        this.val$mySampleTagCodeView.getIvCode().setImageBitmap(resource);
        // Toast length 0 is LENGTH_SHORT; the message asks the user to wait while processing.
        Toast.makeText(this.presenter.view.getSupportActivity(), "处理中请稍候", 0).show();
        // Capture and file work run on the io scheduler, and the toast runs on the main thread.
        // Errors are printed and a failure toast is shown.
        Observable.create(new SaveScreenshotOnSubscribe()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            public void accept(Bitmap bitmap) {
                // Runs on the main thread once onNext arrives; "保存成功" means the save succeeded.
                Toast.makeText(CommodityPresenter$19.this.presenter.view.getSupportActivity(), "保存成功", 0).show();
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                // Covers both the explicit onError for a missing file and any exception thrown
                // inside subscribe, which Observable.create forwards as an error. "保存失败" means the
                // save failed.
                Toast.makeText(CommodityPresenter$19.this.presenter.view.getSupportActivity(), "保存失败", 0).show();
            }
        });
    }
}
