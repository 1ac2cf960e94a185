/*
 * Collects a bank card photo, card number, holder name and bank, then hands them to the injected
 * presenter. Tapping the card image or the retake row opens a popup with two choices. Camera asks
 * for permission and launches the camera from onSucceed. Gallery opens a single-image picker.
 * onActivityResult stores the chosen path, shows the image, and re-runs vailSubmit. The submit
 * button is enabled only when the photo path and all three text fields are non-empty. Tapping it
 * calls addBank with the path, while the text fields are reached through the view getters.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.ImageActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.AndroidBug5497Workaround;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import butterknife.Bind;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddBankActivity extends BaseActivity implements AccountContract.AddBankView, MPermissionHelper.MPermissionListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivBank)
    ImageView ivBank;
    @Bind(R.id.llReTake)
    LinearLayout llReTake;
    @Bind(R.id.rlBank)
    RelativeLayout rlBank;
    @Bind(R.id.etBankNumber)
    EditText etBankNumber;
    @Bind(R.id.etUsername)
    EditText etUsername;
    @Bind(R.id.tvBank)
    TextView tvBank;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.llBank)
    LinearLayout llBank;

    /**
     * Injected by AddBankActivity_MembersInjector, and used for the bank list and for submitting.
     */
    AccountPresenter presenter;

    /**
     * Path of the chosen card image from either source. It is empty until a result arrives;
     * vailSubmit requires it to be non-empty, and it is passed to addBank.
     */
    private String cameraPath = "";

    public static void launch(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public EditText getEtBankNumber() {
        return etBankNumber;
    }

    @Override
    public EditText getEtUsername() {
        return etUsername;
    }

    @Override
    public ImageView getIvBank() {
        return ivBank;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public LinearLayout getLlReTake() {
        return llReTake;
    }

    @Override
    public RelativeLayout getRlBank() {
        return rlBank;
    }

    @Override
    public TextView getTvBank() {
        return tvBank;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        // All four subscriptions go into one addDisposable call. throttleFirst lets only the first
        // click in each one-second window through, so a double tap opens one popup.
        addDisposable(Observable.merge(RxView.clicks(ivBank), RxView.clicks(llReTake)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            AppUtil.hideSoftInput(this);//隐藏软键盘
            // A new adapter and popup are built on every tap, so no choices carry over between
            // openings.
            LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
            LinesPopupWindows pop = new LinesPopupWindows(this);
            // The camera is not opened here. It starts from onSucceed with REQUEST_CAMERA_CODE once
            // the permission is granted.
            adapter.addData("拍照上传", datam -> {
                MPermissionHelper.initCameraPermission(this, this);
                pop.dismiss();
            });
            adapter.addData("相册选择", datam -> {
                //  配置属性
                com.yuyh.library.imgsel.config.ISListConfig.Builder builder = new com.yuyh.library.imgsel.config.ISListConfig.Builder();
                builder.multiSelect(false);
                builder.rememberSelected(false);
                builder.btnBgColor(Color.WHITE);
                builder.btnTextColor(AppUtil.getColorId(this, R.color.blue));
                builder.backResId(R.mipmap.icon_back);
                builder.title("图库");
                builder.titleColor(Color.WHITE);
                builder.titleBgColor(AppUtil.getColorId(this, R.color.blue));
                // Uses the same crop arguments as the camera config in onSucceed, so both sources
                // yield identically cropped images.
                builder.cropSize(1, 1, 189, 135);
                builder.needCrop(true);
                builder.needCamera(false);
                // Together with multiSelect(false), this limits the result list to one entry,
                // which onActivityResult reads at index 0.
                builder.maxNum(1);
                com.yuyh.library.imgsel.config.ISListConfig config = builder.build();

                // REQUEST_LIST_CODE must match the gallery branch in onActivityResult.
                com.yuyh.library.imgsel.ISNav.getInstance().toListActivity(this, config, Constant.REQUEST_LIST_CODE);
                pop.dismiss();
            });
            pop.setAdapter(adapter);
            pop.showAtLocation(rlBank);
        }), RxView.clicks(llBank).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            AppUtil.hideSoftInput(this);//隐藏软键盘
            // Only asks the presenter for banks; the selection shows up in tvBank, which
            // vailSubmit checks.
            presenter.getBankList();
        }), Observable.merge(RxTextView.textChanges(etBankNumber), RxTextView.textChanges(etUsername)).subscribe(value -> {
            // RxBinding textChanges emits the current text on subscribe, so this runs once at
            // start. cameraPath is empty then, so the button begins disabled.
            vailSubmit();
        }), RxView.clicks(btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            AppUtil.hideSoftInput(this);//隐藏软键盘
            // Only the path is passed. The presenter reads the card number and name through
            // getEtBankNumber and getEtUsername.
            presenter.addBank(cameraPath);
        }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "添加银行卡");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果回调
        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA_CODE is the code the camera is started with in onSucceed. Its result extra is a
            // single path string, unlike the gallery's list.
            if (requestCode == Constant.REQUEST_CAMERA_CODE && data != null) { // 拍照结果, 直接返回路径
                // The camera returns a single path string under "result", unlike the gallery's
                // list.
                cameraPath = data.getStringExtra("result");
                // Glide decodes a bitmap and shows the placeholder until onResourceReady sets the
                // loaded image.
                GlideApp.with(this).asBitmap().load(cameraPath).placeholder(R.mipmap.bg_default)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ivBank.setImageBitmap(resource);
                            }
                        });
                llReTake.setVisibility(View.VISIBLE);
                // This replaces the click listener RxView.clicks installed on ivBank. After an
                // image is chosen, tapping it opens a preview of cameraPath, and llReTake, now
                // visible, is the way to pick again.
                ivBank.setOnClickListener(v -> ImageActivity.launch(this, cameraPath));
            } else if (requestCode == Constant.REQUEST_LIST_CODE && data != null) {
                // 相册选择结果, 返回列表, 取第一个
                cameraPath = data.getStringArrayListExtra("result").get(0);
                GlideApp.with(this).asBitmap().load(cameraPath).placeholder(R.mipmap.bg_default)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ivBank.setImageBitmap(resource);
                            }
                        });
                llReTake.setVisibility(View.VISIBLE);
                ivBank.setOnClickListener(v -> ImageActivity.launch(this, cameraPath));
            } else {
                // Unknown request codes return early, so super.onActivityResult runs exactly once
                // on every path through this method.
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }

            // 更新提交按钮状态
            try {
                // vailSubmit is declared to throw Exception, so it is wrapped here. It
                // re-evaluates the button now that cameraPath is set.
                vailSubmit();
            } catch (Exception e) {
            }
        }
        // 把结果传给父类
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFailed(List<String> permissions) {
        for (String permission : permissions) {
            // Only a denied camera permission shows a message; other permissions in the list are
            // ignored.
            if (Manifest.permission.CAMERA.equals(permission)) {
                Toast.makeText(this, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSucceed(List<String> permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                //  配置属性
                com.yuyh.library.imgsel.config.ISCameraConfig.Builder builder = new com.yuyh.library.imgsel.config.ISCameraConfig.Builder();
                builder.needCrop(true);
                builder.cropSize(1, 1, 189, 135);
                com.yuyh.library.imgsel.config.ISCameraConfig config = builder.build();
                //  启动
                com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, config, Constant.REQUEST_CAMERA_CODE);
            }
        }
    }

    @Override
    public void vailSubmit() throws Exception {
        // Example: a photo is chosen and number and name are typed, but no bank is picked, so
        // tvBank is empty and is becomes false.
        boolean is = !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(cameraPath) && !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etBankNumber.getText().toString())
                && !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etUsername.getText().toString()) && !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(tvBank.getText().toString());
        // The selected and enabled states both follow is.
        btnSubmit.setSelected(is);
        // RxView.enabled returns a consumer that calls setEnabled on the button.
        RxView.enabled(btnSubmit).accept(is);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component around this activity and injects the presenter right away,
        // without keeping the component.
        DaggerAccountComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build().inject(this);
    }
}
