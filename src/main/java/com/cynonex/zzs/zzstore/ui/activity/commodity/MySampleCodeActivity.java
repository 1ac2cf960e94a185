/*
 * Shows a product's share card with its QR code and offers four actions on it: share to a WeChat
 * friend, share to WeChat Moments, save to the gallery, and open the label QR code screen. launch
 * puts the product info, and optionally a distribution string, into the intent. initParams reads
 * them back into info and from, and init then asks the presenter for product details and
 * subscribes to the four buttons. initInfo and getIvCode are the contract methods the presenter
 * can call, and the toolbar refresh button calls presenter.searchMaker. Moments sharing and saving
 * both capture the scroll view through saveImage on an io thread and post their toasts back
 * through scrollView.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenShootUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;

public class MySampleCodeActivity extends BaseActivity implements CommodityContract.MySampleCodeView {



    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;

    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;

    @butterknife.Bind(R.id.ivImage)
    ImageView ivImage;

    @butterknife.Bind(R.id.tvName)
    TextView tvName;

    @butterknife.Bind(R.id.tvSalePrice)
    TextView tvSalePrice;

    @butterknife.Bind(R.id.tvOriginPrice)
    TextView tvOriginPrice;

    @butterknife.Bind(R.id.ivCode)
    ImageView ivCode;

    @butterknife.Bind(R.id.scrollView)
    ScrollView scrollView;

    @butterknife.Bind(R.id.tvShareFriend)
    TextView tvShareFriend;

    @butterknife.Bind(R.id.tvShareLine)
    TextView tvShareLine;

    @butterknife.Bind(R.id.tvSaveImage)
    TextView tvSaveImage;

    @butterknife.Bind(R.id.tvTagCode)
    TextView tvTagCode;

    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;

    /**
     * This class never sets it: MySampleCodeActivity_MembersInjector assigns it from its provider
     * when setupActivityComponent calls inject.
     */
    CommodityPresenter presenter;

    /**
     * It starts as the intent extra read in initParams and is replaced by initInfo. The click
     * handlers read the field when they run, so after initInfo they use the presenter's data.
     */
    ShareRoutineImageInfo info;

    /**
     * Null unless launch was called with a distribution string. When it is set, the friend share
     * uses the distribution call. It is always passed on to the presenter and to the label QR code
     * screen.
     */
    String from;

    /**
     * Builds a full 0-to-360-degree turn that pivots on the centre of the view (0.5 of its own
     * width and height) at constant speed, and attaches it to ivBarRight. Because a full turn ends
     * where it started, keeping the end state leaves the icon upright.
     */
    private void initAnim() {
        rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(400);//设置动画持续周期
        rotate.setRepeatCount(0);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        ivBarRight.setAnimation(rotate);
    }

    /**
     * Stays null until the first refresh click; initToolbar's handler then creates it through
     * initAnim and reuses it after that.
     */
    private RotateAnimation rotate  = null;

    /**
     *  进入我的商品二维码界面
     * @param context               上下文
     * @param shareRoutineImageInfo 图片分享实体类
     */
    public static void launch(Context context, ShareRoutineImageInfo shareRoutineImageInfo) {
        // This intent has no DISTRIBUTION extra, so initParams leaves from null and the friend
        // share takes the shareRoutine path.
        Intent intent = new Intent(context, MySampleCodeActivity.class);
        // The cast selects the Serializable overload of putExtra. It throws ClassCastException at
        // run time unless ShareRoutineImageInfo implements Serializable. initParams reads the
        // value back under the same "info" key.
        intent.putExtra("info", (Serializable) shareRoutineImageInfo);
        context.startActivity(intent);
    }

    /**
     *  进入我的商品二维码界面
     * @param context               上下文
     * @param shareRoutineImageInfo 图片分享实体类
     */
    public static void launch(Context context, ShareRoutineImageInfo shareRoutineImageInfo, String distribution) {
        Intent intent = new Intent(context, MySampleCodeActivity.class);
        intent.putExtra("info", (Serializable) shareRoutineImageInfo);
        // A non-null distribution makes initParams set from, which switches the friend share to
        // shareRoutineDistribution; passing null here behaves like the first overload.
        intent.putExtra("DISTRIBUTION", distribution);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sample_code;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // inject runs MySampleCodeActivity_MembersInjector, which fills presenter. init and the
        // refresh handler both use presenter, so injection has to come before them.
        DaggerCommodityComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // Reads info and from, so initParams must already have filled them.
        presenter.miniProductDetail(info, from);
        addDisposable(
                //分享给好友
                RxView.clicks(tvShareFriend).subscribe(aVoid -> {
                    // The product image is fetched as a Bitmap asynchronously. Sharing happens
                    // only inside onResourceReady, once Glide delivers the bitmap.
                    GlideApp.with(MySampleCodeActivity.this).asBitmap().load(info.getImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            WeChatUtil util = WeChatUtil.getInstance(MySampleCodeActivity.this);
                            // from picks which WeChat share call is made; both calls get the same
                            // bitmap, empty string, name, product id and maker id.
                            if (from != null){
                                util.shareRoutineDistribution(resource, "",info.getName(),info.getProductId(),info.getMakerId());
                            }else {
                                util.shareRoutine(resource, "",info.getName(),info.getProductId(),info.getMakerId());
                            }
                        }
                    });
                }),
                //分享到朋友圈
                RxView.clicks(tvShareLine).subscribe(aVoid -> {
                    // This toast shows on the main thread at click time, before the capture work
                    // moves to an io thread.
                    Toast.makeText(this, "处理中请稍候", Toast.LENGTH_SHORT).show();
                    // The create block calls saveImage, which writes files. Any exception it
                    // throws, such as FileNotFoundException, is printed and reported by a toast.
                    Observable
                            .create((ObservableOnSubscribe<Bitmap>) e -> {
                                // saveImage writes the captured card to a file and to the gallery;
                                // the bitmap it returns is then given to WeChatUtil.shareImage
                                // with 1 as the second argument.
                                Bitmap bitmap = saveImage();
                                WeChatUtil.getInstance(MySampleCodeActivity.this).shareImage(bitmap, 1);
                            })
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(bitmap -> {
                            }, throwable -> {
                                // Errors arrive on the io thread, so the toast is posted to the UI
                                // thread through scrollView.
                                throwable.printStackTrace();
                                scrollView.post(() -> Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show());
                            });
                }),
                //保存图片
                RxView.clicks(tvSaveImage).subscribe(aVoid -> {
                    Toast.makeText(this, "处理中请稍候", Toast.LENGTH_SHORT).show();
                    Observable
                            .create((ObservableOnSubscribe<Bitmap>) e -> {
                                // Same capture as the Moments share; here only the saved file is
                                // needed.
                                Bitmap bitmap = saveImage();
                                // Frees the bitmap's pixels at once because nothing needs the
                                // bitmap after saving; it must not be used after this call.
                                bitmap.recycle();
                                // Posted through scrollView because this block runs on an io
                                // thread. It is reached only if saveImage and recycle both
                                // returned without throwing.
                                scrollView.post(() -> Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show());
                            })
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(bitmap -> {
                            }, throwable -> {
                                throwable.printStackTrace();
                                // Any exception from saveImage, such as FileNotFoundException from
                                // insertImage, ends here instead of at the success toast.
                                scrollView.post(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
                            });
                }),
                //商品标签二维码
                RxView.clicks(tvTagCode).subscribe(aVoid -> {
                    // Passes from on, so the label screen keeps the distribution choice; when from
                    // is null, that screen uses the presenter's two-argument call.
                    MySampleTagCodeActivity.launch(MySampleCodeActivity.this, info, from);
                }));
    }

    /**
     * Captures scrollView into a new file under the app image folder, registers that file with the
     * gallery, and returns the captured bitmap, which the caller then owns.
     */
    private Bitmap saveImage() throws FileNotFoundException {
        String save_image = AppUtil.getAppImageName();
        // The name is appended to the folder as is. For example, a folder ".../images/" and a name
        // "a.jpg" give ".../images/a.jpg", so the folder value has to end in a separator.
        String url_image = AppUtil.getAppImageFolder() + save_image;
        Bitmap bitmap = ScreenShootUtil.getScrollViewBitmap(scrollView, url_image);
        // insertImage reads the file at url_image, so the capture above must already have written
        // it there. If the file is missing, insertImage throws FileNotFoundException to the
        // caller.
        MediaStore.Images.Media.insertImage(getContentResolver(), url_image, save_image, null);// 把图片插入到系统图库
        Uri uri = AppUtil.getUri(this, new File(url_image));
        // AppUtil.getUri builds the Uri for the same file written above, so the scan targets the
        // new image.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));//发送广播进行通知刷新系统图库
        return bitmap;
    }

    @Override
    public void initParams() {
        // The cast needs the same type that launch stored under "info".
        info = (ShareRoutineImageInfo) getIntent().getSerializableExtra("info");
        // getStringExtra returns null when the key is absent, so from stays null after the
        // two-argument launch.
        if (getIntent().getStringExtra("DISTRIBUTION") != null){
            from = getIntent().getStringExtra("DISTRIBUTION");
        }
    }

    @Override
    public ImageView getIvCode() {
        // Gives the presenter the QR code view through the MySampleCodeView contract; it is only
        // set between bind and unbind.
        return ivCode;
    }

    @Override
    public void initInfo(ShareRoutineImageInfo info) {
        // Replaces the intent's info, so later shares, saves, label launches and refreshes use the
        // data passed here.
        this.info = info;
        GlideApp.with(this).asBitmap().load(info.getImage()).into(ivImage);
        tvName.setText(info.getName());
        // Each price shows as "¥" followed by the value's string form; for example, a sale price
        // of 9.9 shows "¥9.9".
        tvSalePrice.setText("¥"+info.getSalePrice());
        tvOriginPrice.setText("¥" + info.getOriginalPrice());
        // The strike-through marks the original price as the old one, next to the sale price.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void initToolbar() {
        // R.mipmap.icon_refresh is the right-hand icon. Its click handler spins ivBarRight and
        // then calls presenter.searchMaker with the current info and from.
        initWhiteToolBar(toolbar, "商品二维码", R.mipmap.icon_refresh, v -> {
            // The animation is built only on the first click and reused on later clicks.
            if (rotate != null) {
                ivBarRight.startAnimation(rotate);
            } else {
                initAnim();
                ivBarRight.startAnimation(rotate);
            }
            presenter.searchMaker(info, from);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
