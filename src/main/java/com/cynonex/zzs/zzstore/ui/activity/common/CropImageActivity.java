/*
 * Walks the user through cropping a list of image files one at a time, then publishes the results.
 * initParams reads the paths from the intent, and init relies on them when it shows the first file
 * and wires the buttons: cancel, reset to the original file, rotate, and complete. Complete clips
 * the view on an io thread, saves the result into the app image folder and records a
 * CommodityBannerInfo. Back on the main thread it either shows the next path or posts every
 * collected entry over RxBus and finishes. index and commodityBannerInfos carry progress between
 * taps and move forward only after a successful save.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.wang.avi.AVLoadingIndicatorView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerCropEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.FileUtil;
import com.cynonex.zzs.zzstore.widget.crop.ClipImageView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/*裁剪图片*/
public class CropImageActivity extends BaseActivity {



    @Bind(R.id.mClipImageView)
    ClipImageView mClipImageView;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvComplete)
    TextView tvComplete;
    @Bind(R.id.tvReset)
    TextView tvReset;
    @Bind(R.id.ivTailoring)
    ImageView ivTailoring;
    @Bind(R.id.loading)
    AVLoadingIndicatorView loading;
    /**
     * Holds the file paths passed to launch; it is null when no list was passed, and then init
     * shows nothing.
     */
    private ArrayList<String> arrayList;
    /**
     * Position in arrayList of the file now in the crop view; it grows by one after each
     * successful save.
     */
    private int index = 0;
    /**
     * Gains one entry per completed crop, in file order; the whole list is posted once the last
     * file is saved.
     */
    private ArrayList<CommodityBannerInfo> commodityBannerInfos = new ArrayList<>();
    /**
     * Angle applied on each rotate tap. adjustPhotoRotation treats 90 specially and sends every
     * other value through its else branch.
     */
    private   int rate = 90;



    public static void launch(Context context, ArrayList<String> list) {
        Intent intent = new Intent(context,CropImageActivity.class);
        intent.putExtra("list",list);
        context.startActivity(intent);
    }


    //旋转图片
    Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        // Rotates about the bitmap's center. For a 400x300 bitmap at 90 degrees the pivot is
        // (200,150), which leaves the translation at (350,-50).
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        float targetX,targetY;
        if (orientationDegree == 90) {
            targetX = bm.getHeight();
            targetY = 0;
        } else {
            targetX = bm.getHeight();
            targetY = bm.getWidth();
        }

        final float[] values = new float[9];
        m.getValues(values);

        // Reads the translation that the centered rotation produced, so postTranslate can move the
        // result to the target corner.
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];

        // For the 400x300 example at 90 degrees: the shift is (300-350, 0+50) = (-50,50). The net
        // mapping becomes x'=300-y and y'=x, which takes corner (0,0) to (300,0) and corner
        // (400,300) to (0,400), filling the new canvas exactly.
        m.postTranslate(targetX - x1, targetY - y1);
        // Width and height are swapped so a quarter turn fits: 400x300 becomes 300x400.
        Bitmap canvasBitmap = Bitmap.createBitmap(bm.getHeight(), bm.getWidth(), Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        // Draws into a new bitmap; bm itself is not recycled here.
        canvas.drawBitmap(bm, m, paint);

        return canvasBitmap;
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_crop_image;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Makes the status bar transparent with light icons over the crop screen.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).fitsSystemWindows(false).fullScreen(false).init();
        if(arrayList!=null && arrayList.size()>0){
            mClipImageView.setImageBitmap(BitmapFactory.decodeFile(arrayList.get(index)));
        }
        // Cancel, reset and rotate ignore repeat taps within one second. Complete is instead
        // blocked by the loading check below.
        addDisposable(RxView.clicks(tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()),
                RxView.clicks(tvReset).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> mClipImageView.setImageBitmap(BitmapFactory.decodeFile(arrayList.get(index)))),
                RxView.clicks(ivTailoring).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    // Rotates whatever the view shows now, so taps add up: four taps at 90 degrees
                    // restore the first orientation.
                    Bitmap bitmap = BitmapUtil.drawableToBitmap(mClipImageView.getDrawable());
                    bitmap = adjustPhotoRotation(bitmap,rate);
                    mClipImageView.setImageBitmap(bitmap);
                }),
                RxView.clicks(tvComplete).filter(o -> loading.getVisibility() != View.VISIBLE).subscribe(o -> {
                    loading.setVisibility(View.VISIBLE);
                    // The single item only triggers the map; subscribeOn moves the clipping and
                    // file writing onto an io thread.
                    Observable.just("").map(v2->{
                        Bitmap bitmap = mClipImageView.clip();
                        String appImageName = AppUtil.getAppImageName();
                        // The file path is the app image folder followed by a name from
                        // AppUtil.getAppImageName.
                        String image = AppUtil.getAppImageFolder() + appImageName;
                        FileUtil.saveImageToSdcard(image, bitmap);
                        CommodityBannerInfo commodityBannerInfo = new CommodityBannerInfo();
                        commodityBannerInfo.setUrl(image);
                        commodityBannerInfo.setAdd(false);
                        // The entry is added only after the save call returns, so a save that
                        // throws adds nothing.
                        commodityBannerInfos.add(commodityBannerInfo);
                        return v2;
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v2->{
                        loading.setVisibility(View.GONE);
                        // With three paths: saves at index 0 and 1 each load the next file. After
                        // index 2, the test 3>3 fails, so all three entries are posted and the
                        // screen closes.
                        if(arrayList.size()>index+1){
                            mClipImageView.setImageBitmap(BitmapFactory.decodeFile(arrayList.get(++index)));
                        }else {
                            RxBus.getDefault().post(new CommodityBannerCropEvent(commodityBannerInfos));
                            finish();
                        }
                    },throwable -> {
                        loading.setVisibility(View.GONE);
                        throwable.printStackTrace();
                    });

                },Throwable::printStackTrace)
        );
    }

    @Override
    public void initParams() {
        // Reads back the Serializable extra that launch stored under "list".
        arrayList = (ArrayList<String>) getIntent().getSerializableExtra("list");
    }


    @Override
    public void initToolbar() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //你可以选择不注入
    }
}
