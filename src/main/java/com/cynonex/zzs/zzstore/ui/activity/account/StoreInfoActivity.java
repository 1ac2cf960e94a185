/*
 * Displays a store's profile and turns results from other screens into edits of it. init asks the
 * presenter to load the store through the AccountContract.StoreInfoView getters, and loads it
 * again on each EditStoreEvent from RxBus. onActivityResult takes the avatar and store pictures
 * from the camera or the picker, uploads them with OSSUtil and passes the derived names to the
 * presenter; it also sends picture deletions by id and sends an address picked on the map.
 * onSucceed opens a cropped camera once camera permission is granted, and setupActivityComponent
 * gets the presenter from Dagger.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.EditStoreEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

/**
 * 店铺信息
 */
public class StoreInfoActivity extends BaseActivity implements AccountContract.StoreInfoView, MPermissionHelper.MPermissionListener {

    /**
     * Assigned by StoreInfoActivity_MembersInjector.injectMembers; it is package-private so that
     * injector, in the same package, can write it.
     */
    AccountPresenter presenter;
    private AccountComponent component;

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivAvatar)
    RoundImageView ivAvatar;
    @Bind(R.id.llAvatar)
    LinearLayout llAvatar;
    @Bind(R.id.iivID)
    ItemInfoView iivID;     //id
    @Bind(R.id.iivName)
    ItemInfoView iivName;   //name
    @Bind(R.id.iivCategory)
    ItemInfoView iivCategory;   //分类
    @Bind(R.id.iivPhone)
    ItemInfoView iivPhone;      // 电话
    @Bind(R.id.iivAddress)
    ItemInfoView iivAddress;    //地址
    @Bind(R.id.tvDescription)
    TextView tvDescription;
    @Bind(R.id.llDescription)
    LinearLayout llDescription;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.llAlbum)
    LinearLayout llAlbum;

    private MapSearch mapSearch = null;

    /**
     * Starts the screen with no extras; everything it shows is loaded by the presenter in init.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * This getter and the ones after it expose the bound views through
     * AccountContract.StoreInfoView, the type handed to presenter.initStoreInfos, so the presenter
     * can fill them without knowing this class.
     */
    @Override
    public ItemInfoView getIivAddress() {
        return iivAddress;
    }

    @Override
    public ItemInfoView getIivCategory() {
        return iivCategory;
    }

    @Override
    public ItemInfoView getIivID() {
        return iivID;
    }

    @Override
    public ItemInfoView getIivName() {
        return iivName;
    }

    @Override
    public ItemInfoView getIivPhone() {
        return iivPhone;
    }

    @Override
    public RoundImageView getIvAvatar() {
        return ivAvatar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    public LinearLayout getLlAlbum() {
        return llAlbum;
    }

    @Override
    public LinearLayout getLlAvatar() {
        return llAvatar;
    }

    @Override
    public LinearLayout getLlDescription() {
        return llDescription;
    }

    @Override
    public MapSearch getMapSearch() {
        return mapSearch;
    }

    public AccountPresenter getPresenter() {
        return presenter;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public TextView getTvDescription() {
        return tvDescription;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Needs presenter to be injected already; the first load runs here.
        presenter.initStoreInfos(this);
        // addDisposable hands the subscription to BaseActivity. Each EditStoreEvent repeats the
        // same full load, so an edit made elsewhere shows up on this screen.
        addDisposable(RxBus.getDefault().toObservable(EditStoreEvent.class).subscribe(event -> {
            //刷新店铺信息
            presenter.initStoreInfos(this);
        }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getString(R.string.store_info));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled camera, picker or map search leaves the
        // screen as it was.
        if (resultCode == RESULT_OK) {

            // Avatar from the camera: the image is uploaded, and the store record receives the
            // name that createImageName derives from the image path.
            if (requestCode == Constant.REQUEST_CAMERA_CODE && data != null) {

                //相机
                String imgPath = data.getStringExtra("result");
                OSSUtil.uploadImage(imgPath, null);
                //修改 avatar
                String avatar = OSSUtil.createImageName(imgPath);
                // Only the ninth argument, the avatar name, carries a value; the other text fields
                // go empty, both coordinates go as 0.0 and the last two go as null.
                presenter.editStoreInfo("", "", "", "", "", "", "", "", avatar, 0.0, 0.0, null, null);

            } else if (requestCode == Constant.REQUEST_LIST_CODE && data != null) {
                //相册 单个

                List<String> imgList = data.getStringArrayListExtra("result");
                // Only the first picked path becomes the avatar.
                String imgPath = imgList.get(0);
                OSSUtil.uploadImage(imgPath, null);
                //修改 avatar
                String avatar = OSSUtil.createImageName(imgPath);
                presenter.editStoreInfo("", "", "", "", "", "", "", "", avatar, 0.0, 0.0, null, null);
            }

            // This chain is a separate if, tested after the avatar chain. It handles store
            // promotional pictures, capped at nine counting those already stored in the login
            // info.
            if (requestCode == Constant.REQUEST_LIST_STORE_CODE) {

                List<String> imgList = data.getStringArrayListExtra("result");
                List<StoreInfoM.PayloadBean.StorePicsBean> picsBeans = AppApplication.getAppComponent().getLoginInfo().getStorePics();
                // Example: 7 stored and 3 picked gives 10, which is over 9, so a toast shows and
                // nothing is uploaded; 7 stored and 2 picked gives 9 and passes. With no stored
                // list the count is not checked.
                if (picsBeans != null && (picsBeans.size() + imgList.size() > 9)) {
                    Toast.makeText(this, "最多只能上传9张宣传图", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every path is uploaded and its derived name collected, so the presenter gets one
                // createPics call for the whole batch.
                List<String> picNames = new ArrayList<>();
                for (String imgPath : imgList) {
                    //上传图片
                    OSSUtil.uploadImage(imgPath, null);
                    //上传店铺多图
                    String pic = OSSUtil.createImageName(imgPath);
                    picNames.add(pic);
                }
                // 添加多张图片
                presenter.createPics(picNames);

            } else if (requestCode == Constant.REQUEST_CAMERA_STORE_CODE) {

                String imgPath = data.getStringExtra("result");
                List<StoreInfoM.PayloadBean.StorePicsBean> picsBeans = AppApplication.getAppComponent().getLoginInfo().getStorePics();
                // One camera picture counts as one: 8 stored passes, while 9 stored is rejected.
                if (picsBeans != null && (picsBeans.size() + 1 > 9)) {
                    Toast.makeText(this, "最多只能上传9张宣传图", Toast.LENGTH_SHORT).show();
                    return;
                }
                //上传图片
                OSSUtil.uploadImage(imgPath, null);
                //上传店铺多图
                String pic = OSSUtil.createImageName(imgPath);
                List<String> picNames = new ArrayList<>();
                picNames.add(pic);
                presenter.createPics(picNames);

            }

            //删除图片
            if (requestCode == REQUEST_STORE_IMAGE) {

                // Deletion result from the picture browser: only the id of the returned
                // BrowsePicturesInfo reaches the presenter.
                BrowsePicturesActivity.BrowsePicturesInfo deleteInfo = (BrowsePicturesActivity.BrowsePicturesInfo) data
                        .getSerializableExtra("deleteInfo");
                presenter.deletePics(deleteInfo.getId());
            }

            if (requestCode == 1000) {
                //编辑地址
                MapSearch place = (MapSearch) data.getSerializableExtra("infos");
                // The picked place is stored on the presenter before the edit. Its title,
                // province, city and getAdName then fill the first four arguments and its
                // coordinates fill the tenth and eleventh, while the avatar and the other text
                // slots go empty.
                presenter.setMapSearch(place);
                presenter.editStoreInfo(place.getTitle(), place.getProvinceName(), place.getCityName(),
                        place.getAdName(), "", "", "", "", "", place.getLatitude(), place.getLongitude(), null, null);
            }
        }

    }

    @Override
    public void onFailed(List<String> defeated) {
        // A toast appears only for the camera permission; other denied permissions pass silently.
        for (String s : defeated) {
            if (Manifest.permission.CAMERA.equals(s)) {
                Toast.makeText(this, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSucceed(List<String> granted) {
        // The camera opens only if CAMERA is among the granted permissions. REQUEST_CAMERA_CODE is
        // the one onActivityResult handles as a camera result.
        for (String s : granted) {
            if (Manifest.permission.CAMERA.equals(s)) {

                // 拍照，裁剪为 1:1、400x400
                com.yuyh.library.imgsel.config.ISCameraConfig.Builder builder = new com.yuyh.library.imgsel.config.ISCameraConfig.Builder();
                builder.needCrop(true);
                builder.cropSize(1, 1, 400, 400);
                com.yuyh.library.imgsel.config.ISCameraConfig cameraConfig = builder.build();

                com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, cameraConfig, Constant.REQUEST_CAMERA_CODE);
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component combines the app-wide AppComponent with a module built on this activity;
        // inject then assigns presenter.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

}
