/*
 * Collects merchant store details (contact name, store name, main categories, location and logo)
 * either for a new registration or for editing an existing store. launch carries a phone and
 * password for creation, and launchEdit sets an edit flag; initParams reads these extras, and init
 * branches on the flag to prefill fields from the login info. Picker screens, permission callbacks
 * and RxBus events feed results back into the shared categoryList, mapSearch and cameraPath
 * fields. The submit button reads those fields and passes them to the injected presenter, and an
 * EditStoreEvent marked as register info moves on to the main screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CategoryRegisterEvent;
import com.cynonex.zzs.zzstore.rxjava.event.EditStoreEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.MapActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.AndroidBug5497Workaround;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 应用描述：商家信息录入页面
 */
public class RegisterInfoActivity extends BaseActivity implements AccountContract.RegisterInfoView, MPermissionHelper.MPermissionListener {

    /**
     * Set by setupActivityComponent through the Dagger injector. It receives both the create and
     * the edit submissions.
     */
    AccountPresenter presenter;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.etCategory)
    EditText etCategory;
    @Bind(R.id.etLinkName)
    EditText etLinkName;
    @Bind(R.id.etStoreName)
    EditText etStoreName;
    @Bind(R.id.etLocal)
    TextView etLocal;
    @Bind(R.id.etLocalAddress)
    EditText etLocalAddress;
    @Bind(R.id.btnShape)
    TextView btnShape;
    @Bind(R.id.llLocal)
    LinearLayout llLocal;
    @Bind(R.id.llCategory)
    LinearLayout llCategory;
    @Bind(R.id.llAvatar)
    LinearLayout llAvatar;
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    /**
     * Written by each CategoryRegisterEvent and passed back to CategoryListActivity, so the picker
     * reopens with the last selection. On submit, only entries with isChecked true contribute
     * their ids.
     */
    private ArrayList<SelectGrade.PayloadBean> categoryList = new ArrayList<>();
    private String phone = "", password = "";
    /**
     * Path or URL of the chosen logo. It starts empty, takes the stored logo in edit mode, and is
     * replaced by each camera or gallery result before being submitted.
     */
    private String cameraPath = "";
    private MapSearch mapSearch = null; //定位信息
    private AccountComponent component;
    /**
     * Stays false unless the "edit" extra from launchEdit is present. It selects prefilling in
     * init and the edit branch of submit.
     */
    private boolean isEdit = false;

    /**
     * Starts registration mode. The phone and password travel as extras and are later passed
     * unchanged to presenter.createStores.
     */
    public static void launch(Context context, String phone, String password) {
        Intent intent = new Intent(context, RegisterInfoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    public static void launchEdit(Context context) {
        Intent intent = new Intent(context, RegisterInfoActivity.class);
        intent.putExtra("edit", true);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    /**
     * Shared by the toolbar back button and the system back key. If the saved "is_login" flag is
     * true, the whole session is logged out; otherwise only this screen closes.
     */
    public void finishMethod() {
        Object object = SPUtil.getParam(this, "is_login", false);
        if (object != null && (boolean) object) {
            AppApplication.getInstance().logout(this);
        }
        else finish();
    }

    @Override
    public TextView getBtnShape() {
        return btnShape;
    }

    @Override
    public ArrayList<SelectGrade.PayloadBean> getCategoryList() {
        return categoryList;
    }

    @Override
    public EditText getEtCategory() {
        return etCategory;
    }

    @Override
    public EditText getEtLinkName() {
        return etLinkName;
    }

    @Override
    public TextView getEtLocal() {
        return etLocal;
    }

    @Override
    public EditText getEtLocalAddress() {
        return etLocalAddress;
    }

    @Override
    public EditText getEtStoreName() {
        return etStoreName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    public LinearLayout getLlCategory() {
        return llCategory;
    }

    @Override
    public LinearLayout getLlLocal() {
        return llLocal;
    }

    /**
     * Reads isEdit, which only initParams sets, so the extras must already have been read when
     * this runs.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        // Removing the key listener stops the category field from being typed into. Its text then
        // comes only from prefill or from category events.
        etCategory.setKeyListener(null);
        if (isEdit) {
            StoreInfoM.PayloadBean infoBean = AppApplication.getAppComponent().getLoginInfo();
            if (null != infoBean) {
                cameraPath = infoBean.getStoreLogo();
                GlideApp.with(AppApplication.getInstance().getApplicationContext())
                        .load(cameraPath)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                        .into(ivAvatar);
                if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(infoBean.getLinkName())) {
                    etLinkName.setText(infoBean.getLinkName());
                }
                if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(infoBean.getStoreName())) {
                    etStoreName.setText(infoBean.getStoreName());
                }
                // Joins the stored category names with "、" and then strips the final separator.
                // For example, names A and B build "A、B、", which becomes "A、B".
                if (infoBean.getStoreCategories() != null && infoBean.getStoreCategories().size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < infoBean.getStoreCategories().size(); i++) {
                        buffer.append(infoBean.getStoreCategories().get(i).getName() + "、");
                    }
                    buffer.replace(buffer.length() - 1, buffer.length(), "");
                    etCategory.setText(buffer.toString());
                }
            }
            else {
                GlideApp.with(AppApplication.getInstance().getApplicationContext())
                        .load(R.mipmap.icon_defult_avatar)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                        .into(ivAvatar);
            }
        }
        //主营类目注册
        addDisposable(RxBus.getDefault().toObservable(CategoryRegisterEvent.class)
                .subscribe(categoryRegisterEvent -> {
                    // The incoming list replaces categoryList wholesale, and only checked entries
                    // are shown. If none are checked, the buffer stays empty, the trimming step is
                    // skipped, and the field is cleared.
                    this.categoryList = categoryRegisterEvent.getList();
                    StringBuffer categoryBuffer = new StringBuffer();
                    for (int i = 0; i < categoryList.size(); i++) {
                        SelectGrade.PayloadBean bean = categoryList.get(i);
                        if (bean.isChecked())
                            categoryBuffer.append(bean.getName() + "、");
                    }
                    if (categoryBuffer.length() > 0)
                        categoryBuffer.replace(categoryBuffer.length() - 1, categoryBuffer.length(), "");
                    etCategory.setText(categoryBuffer.toString());
                }));
        //点击事件
        addDisposable(Observable.merge(RxView.clicks(llLocal), RxView.clicks(etLocal))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    // Opening the map only requests location permission here. MapActivity itself
                    // is started from onSucceed once permission is granted.
                    MPermissionHelper.initMapsPermission(this, this);
                }));
        addDisposable(Observable.merge(RxView.clicks(llCategory), RxView.clicks(etCategory))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> CategoryListActivity.launch(this, 1, categoryList)));
        // The popup offers a camera entry, which goes through the camera permission and then
        // onSucceed, and a gallery entry, which opens the picker directly. Both dismiss the popup
        // after starting.
        addDisposable(Observable.merge(RxView.clicks(ivAvatar), RxView.clicks(llAvatar))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    LinesAdapter adapter = new LinesAdapter(this, new ArrayList<>());
                    LinesPopupWindows windows = new LinesPopupWindows(RegisterInfoActivity.this);
                    adapter.addData("相机", v -> {
                        MPermissionHelper.initCameraPermission(this, this);
                        windows.dismiss();
                    });
                    adapter.addData("图库", v -> {
                        com.yuyh.library.imgsel.config.ISListConfig.Builder builder = new com.yuyh.library.imgsel.config.ISListConfig.Builder();
                        builder.multiSelect(false);
                        builder.rememberSelected(false);
                        builder.btnBgColor(Color.WHITE);
                        builder.btnTextColor(AppUtil.getColorId(this, R.color.blue));
                        builder.backResId(R.mipmap.icon_back);
                        builder.title("图库");
                        builder.titleColor(Color.WHITE);
                        builder.titleBgColor(AppUtil.getColorId(this, R.color.blue));
                        // The gallery crop is square at 200×200, while the camera path in
                        // onSucceed crops to 400×400.
                        builder.cropSize(1, 1, 200, 200);
                        builder.needCrop(true);
                        builder.needCamera(true);
                        builder.maxNum(1);
                        com.yuyh.library.imgsel.config.ISListConfig config = builder.build();
                        // The gallery result comes back with REQUEST_LIST_CODE in onActivityResult.
                        com.yuyh.library.imgsel.ISNav.getInstance().toListActivity(this, config, Constant.REQUEST_LIST_CODE); //开启图片选择
                        windows.dismiss();
                    });
                    windows.setAdapter(adapter);
                    windows.showAtLocation(llAvatar);
                }));
        addDisposable(RxView.clicks(btnShape)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // In edit mode the checks run in order: location, contact name, Chinese-only
                    // name, then store name. The first failure shows a toast and stops. Because
                    // mapSearch is only set by a map result, every edit submission needs a
                    // location to be picked again.
                    if (isEdit) {
                        if (mapSearch == null) {
                            Toast.makeText(this, "请定位", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String linkName = etLinkName.getText().toString().trim();
                        if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(linkName)) {
                            Toast.makeText(this, "请填写管理员名称", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else {
                            if (!ValidatorUtil.isChinese(linkName)) {
                                Toast.makeText(this, "请填写中文名称", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        String storeName = etStoreName.getText().toString().trim();
                        if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(storeName)) {
                            Toast.makeText(this, "请填写店铺名称", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            ArrayList<String> arrayList = new ArrayList<>();
                            // If a category event has arrived, the checked ids from categoryList
                            // are sent. Otherwise the prefilled text must be non-empty, and the
                            // category ids come from the stored login info instead.
                            if (categoryList != null && categoryList.size() > 0) {
                                for (SelectGrade.PayloadBean categoriesBean : categoryList) {
                                    if (categoriesBean.isChecked()) {
                                        arrayList.add(categoriesBean.getId());
                                    }
                                }
                            }
                            else {
                                if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(etCategory.getText().toString().trim())) {
                                    Toast.makeText(this, "请选择主营类目", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                else {
                                    StoreInfoM.PayloadBean infoBean = AppApplication.getAppComponent().getLoginInfo();
                                    if (infoBean.getStoreCategories() != null && infoBean.getStoreCategories().size() > 0) {
                                        for (int i = 0; i < infoBean.getStoreCategories().size(); i++) {
                                            arrayList.add(infoBean.getStoreCategories().get(i).getId());
                                        }
                                    }
                                }
                            }
                            // The three empty strings and the order of arguments follow the
                            // presenter's signature. The detailed address is mapSearch's title,
                            // which etLocalAddress edits keep updated.
                            presenter.editStoreInfo(mapSearch.getTitle(), mapSearch.getProvinceName(), mapSearch.getCityName(), mapSearch.getAdName(), storeName, "", "",
                                    "", cameraPath, mapSearch.getLatitude(), mapSearch.getLongitude(), arrayList, linkName);
                        }
                    }
                    else presenter.createStores(phone, password, cameraPath, mapSearch);
                }));
        // Checks the character just before the cursor, but only when the cursor is at index 2 or
        // later. If that character is an emoji, the text is cut from the first occurrence of that
        // character to the end.
        addDisposable(RxTextView.textChanges(etStoreName).subscribe(charSequence -> {
            int selectionStart = etStoreName.getSelectionStart();
            int startSelection = selectionStart - 1;
            if (startSelection > 0) {
                char charAt = charSequence.charAt(selectionStart - 1);
                boolean emojiCharacter = ValidatorUtil.isEmojiCharacter(charAt);
                if (emojiCharacter) {
                    etStoreName.getText().delete(charSequence.toString().indexOf(charAt), charSequence.length());
                }
            }
        }));
        // The contact name filter looks at the character before the cursor. An emoji cuts the text
        // from its first occurrence to the end, any other non-Chinese character removes the last
        // character of the text, and a Chinese character caps the length at four. For example,
        // "张三李四王" becomes "张三李四". Each deletion changes the text and so runs this handler again on
        // the shorter value.
        addDisposable(RxTextView.textChanges(etLinkName).subscribe(charSequence -> {
            int selectionStart = etLinkName.getSelectionStart();
            int startSelection = selectionStart - 1;
            if (startSelection >= 0) {
                char charAt = charSequence.charAt(selectionStart - 1);
                boolean emojiCharacter = ValidatorUtil.isEmojiCharacter(charAt);
                if (emojiCharacter) {
                    etLinkName.getText().delete(charSequence.toString().indexOf(charAt), charSequence.length());
                }
                else {
                    if (!ValidatorUtil.isChinese(String.valueOf(charSequence.charAt(startSelection)))) {
                        etLinkName.getText().delete(charSequence.length() - 1, charSequence.length());
                    }
                    else {
                        if (charSequence.toString().length() > 4) {
                            etLinkName.getText().delete(4, charSequence.length());
                        }
                    }
                }
            }
        }));
        // Typed address text goes into mapSearch's title only after a location has been chosen.
        // Text typed before that is overwritten when the map result arrives.
        addDisposable(RxTextView.textChanges(etLocalAddress).subscribe(charSequence -> {
            if (mapSearch != null)
                mapSearch.setTitle(charSequence.toString());
        }));
        // Only events flagged as register info leave this screen for MainActivity. Other
        // EditStoreEvents are ignored here.
        addDisposable(RxBus.getDefault().toObservable(EditStoreEvent.class).subscribe(editStoreEvent -> {
            if (editStoreEvent.isRegisterInfo()) {
                MainActivity.launch(this);
                finish();
            }
        }));
    }

    @Override
    public void initParams() {
        phone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
        isEdit = getIntent().getBooleanExtra("edit", false);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "商户信息填写");
        // ivBarBack comes from initWhiteToolBar's toolbar setup, and here it is routed to the same
        // logout-or-finish logic as the system back key.
        addDisposable(RxView.clicks(ivBarBack).subscribe(o -> finishMethod()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only on RESULT_OK. A cancelled picker leaves mapSearch and
        // cameraPath unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MAP) {
                // A REQUEST_MAP result carries a MapSearch under "result", which fills both location
                // fields.
                mapSearch = (MapSearch) data.getSerializableExtra("result");
                // The region line concatenates province, city and district names with no
                // separator. The cursor is then placed at the end of the address.
                etLocal.setText(mapSearch.getProvinceName() + mapSearch.getCityName() + mapSearch.getAdName());
                etLocalAddress.setText(mapSearch.getTitle());
                etLocalAddress.setSelection(etLocalAddress.getText().toString().length());
            }
            // REQUEST_CAMERA_CODE is the camera request started in onSucceed, and REQUEST_LIST_CODE is the gallery request.
            if (requestCode == Constant.REQUEST_CAMERA_CODE && null != data) {
                cameraPath = data.getStringExtra("result");
                GlideApp.with(AppApplication.getInstance().getApplicationContext())
                        .load(cameraPath)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                        .into(ivAvatar);
            }
            else if (requestCode == Constant.REQUEST_LIST_CODE && null != data) {
                // The gallery returns a list, and only its first path is used. This matches the
                // single-selection, max-one configuration set in init.
                cameraPath = data.getStringArrayListExtra("result").get(0);
                GlideApp.with(AppApplication.getInstance().getApplicationContext())
                        .load(cameraPath)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                        .into(ivAvatar);
            }
        }
        // The superclass is called after local handling, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finishMethod();
    }

    @Override
    public void onFailed(List<String> deniedList) {
        // A camera denial shows a toast for each matching entry. A location denial shows one toast
        // and stops the loop, so coarse and fine denials together do not toast twice.
        for (String s : deniedList) {
            if (Manifest.permission.CAMERA.equals(s)) {
                Toast.makeText(this, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
            }
            else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(s) || Manifest.permission.ACCESS_FINE_LOCATION.equals(s)) {
                Toast.makeText(this, "禁止应用定位授权", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onSucceed(List<String> grantedList) {
        // The break after launching the map ensures that granting both coarse and fine location
        // starts MapActivity only once.
        for (String s : grantedList) {
            if (Manifest.permission.CAMERA.equals(s)) {
                com.yuyh.library.imgsel.config.ISCameraConfig.Builder builder = new com.yuyh.library.imgsel.config.ISCameraConfig.Builder();
                builder.needCrop(true);
                builder.cropSize(1, 1, 400, 400);
                com.yuyh.library.imgsel.config.ISCameraConfig config = builder.build();
                // The camera result returns with REQUEST_CAMERA_CODE.
                com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, config, Constant.REQUEST_CAMERA_CODE); //打开相机
            }
            else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(s) || Manifest.permission.ACCESS_FINE_LOCATION.equals(s)) {
                MapActivity.launch(this);
                break;
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The built component is kept in a field. inject fills the presenter through
        // RegisterInfoActivity_MembersInjector.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
