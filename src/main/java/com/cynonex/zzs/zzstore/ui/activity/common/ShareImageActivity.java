/*
 * Builds a shareable store poster and sends it to WeChat. init fills the poster from the logged-in
 * store's info. It shows the logo, name, phone and address, a QR code made on an IO thread, and a
 * two-column grid of goods that the presenter loads into the adapter. Tapping share opens a popup
 * with two WeChat targets. The chosen one calls share, which captures the whole scroll view as a
 * bitmap off the main thread, saves it to the gallery, asks for a media scan and passes the bitmap
 * to WeChatUtil. Edited items come back through onActivityResult and replace their entry in the
 * grid.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.ShareGoodsAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.ScreenShootUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.decoration.GridSpacingItemDecoration;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.raphets.roundimageview.RoundImageView;

public class ShareImageActivity extends BaseActivity implements CommodityContract.ShareImageView {
    /**
     * Set by the generated members injector when setupActivityComponent calls inject. It must be
     * set before init calls commodityList on it.
     */
    CommodityPresenter presenter;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivAvatar)
    RoundImageView ivAvatar;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ivDevelop)
    ImageView ivDevelop;
    @Bind(R.id.ivDimension)
    ImageView ivDimension;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnShare)
    Button btnShare;

    private CommodityComponent component;
    /**
     * Created in init. It is used by the presenter through getAdapter, by share to toggle
     * refreshData, and by onActivityResult to swap items.
     */
    private ShareGoodsAdapter adapter;

    /**
     * Passes no extras, because init reads everything it needs from the app-wide login info.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShareImageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        this.component = DaggerCommodityComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        // inject fills presenter through ShareImageActivity_MembersInjector, after the
        // BaseActivity members are injected.
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_image;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The same login info feeds the logo, the QR code content and the text fields below.
        final StoreInfoM.PayloadBean info = AppApplication.getAppComponent().getLoginInfo();
        GlideApp.with(this)
                .asBitmap()
                .load(info.getStoreLogo())
                .placeholder(R.mipmap.icon_defult_avatar)
                .into(ivAvatar);
        //生成二维码
        addDisposable(Observable.create(emitter -> {
            // The URL is the environment's realm followed by STORE_URL, formatted with the store
            // id. STORE_URL therefore has to hold a format placeholder for the id.
            String content = String.format(Urls.getRealm(AppApplication.getAppComponent().getEnvironmentInt()) +
                    Urls.STORE_URL, info.getId());
            // The QR bitmap is built with the image view's layout width as its size, so the code
            // matches the space set for it in the layout.
            Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(content, ivDimension.getLayoutParams().width);
            emitter.onNext(qrCode);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> ivDimension.setImageBitmap(BitmapUtil.getRoundedCornerBitmap((Bitmap) bitmap, 12.0F)),
                        Throwable::printStackTrace));
        tvName.setText(info.getStoreName());
        tvPhone.setText(info.getLinkPhone());
        // The four parts are joined with no separator, in order: province, city, area, then street
        // address.
        String address = info.getProvince() + info.getCity() + info.getArea() + info.getAddress();
        tvAddress.setText(address);
        adapter = new ShareGoodsAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid scrolls with the enclosing ScrollView. This
        // lets the screenshot include every item.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing of 32 between the two columns, matching the span count given to the layout
        // manager above.
        recycler.addItemDecoration(new GridSpacingItemDecoration(2, 32, false));
        recycler.setAdapter(adapter);
        // The call starts the goods load. The presenter reaches the list through getAdapter.
        presenter.commodityList(1, 4, 1, 1);
        addDisposable(RxView.clicks(btnShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
                    LinesPopupWindows windows = new LinesPopupWindows(this);
                    // Each entry dismisses the popup before sharing. The first entry passes flag 0
                    // to share and the second passes 1, and share hands that flag on to
                    // WeChatUtil.
                    adapter.addData(getString(R.string.wx_scene_session_store), item -> {
                        windows.dismiss();
                        share(0);
                    });
                    adapter.addData(getString(R.string.wx_scene_timeline_store), item -> {
                        windows.dismiss();
                        share(1);
                    });
                    windows.setAdapter(adapter);
                    // The popup is placed relative to the toolbar.
                    windows.showAtLocation(toolbar);
                }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "分享图片");
    }

    @Override
    public ShareGoodsAdapter getAdapter() {
        return adapter;
    }

    /**
     * The flag is passed unchanged to WeChatUtil.shareImage. The adapter is switched with
     * refreshData(false) before the capture and set back with true on both the success path and
     * the error path.
     */
    private void share(int flag) {
        adapter.refreshData(false);
        AppUtil.showProgress(this);
        // Saving and sharing run in this order on an IO thread: the file is written, then added to
        // the gallery, then scanned, then sent to WeChat.
        addDisposable(Observable.create(emitter -> {
            String name = AppUtil.getAppImageName();
            String path = AppUtil.getAppImageFolder() + name;
            // Takes the whole scroll content as one bitmap, including parts off screen, and writes
            // it to path. The following steps read that file.
            final Bitmap bitmap = ScreenShootUtil.getScrollViewBitmap(scrollView, path);
            //本地保存
            MediaStore.Images.Media.insertImage(this.getContentResolver(), path, name, null);
            Uri uri = AppUtil.getUri(this, new File(path));
            // The scan broadcast points at the newly written file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            //微信分享
            WeChatUtil.getInstance(this).shareImage(bitmap, flag);
            emitter.onNext(bitmap);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // The success toast shows once the emitter delivers the bitmap. The adapter
                    // and the progress dialog are restored first.
                    adapter.refreshData(true);
                    AppUtil.dismissProgress();
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    // Any exception from the capture, the save or the share ends up here. The
                    // adapter and the dialog are reset the same way as on success.
                    adapter.refreshData(true);
                    AppUtil.dismissProgress();
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1001 with RESULT_OK. The returned item carries its own grid
        // index.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            CommodityInfo update = (CommodityInfo) data.getSerializableExtra("result");
            List<CommodityInfo> list = adapter.getData();
            // intValue() makes this the remove-by-index overload rather than remove(Object).
            // Removing and then inserting at the same position keeps the list size. For example,
            // with four items and position 2, index 2 is removed and the update goes back in at
            // index 2, so there are still four.
            list.remove(update.getPosition().intValue());
            list.add(update.getPosition(), update);
            adapter.refreshData(list);
        }
    }
}
