/*
 * Registration screen that gathers a phone number, an SMS code, a password and a location, then
 * passes all of them to the presenter's checkCode with the purpose "REGISTER". On init it shows a
 * progress dialog and asks for map permissions. A granted location permission starts a one-shot
 * location client, and its listener fills the location fields and closes the dialog. A denied
 * location permission closes the screen. The user can instead pick a place in MapActivity, and
 * onActivityResult overwrites the same fields, so whichever arrives last is what gets sent. The
 * code button drives a countdown stream built in setBtnShape.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.poisearch.PoiSearch;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.MapActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity implements AccountContract.RegisterView , MPermissionHelper.MPermissionListener{

    @Bind(R.id.toolbar)
    MyToolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.ivClearPhone)
    ImageView ivClearPhone;
    @Bind(R.id.etCheckNo)
    EditText etCheckNo;
    @Bind(R.id.ivClearCheckNo)
    ImageView ivClearCheckNo;
    @Bind(R.id.btnCheckNo)
    TextView btnCheckNo;

    /**
     * Length of the code countdown in seconds, and also the number of ticks taken from the
     * interval in setBtnShape.
     */
    private static final int MAX_COUNT_TIME = 60;

    @Bind(R.id.etLocal)
    TextView etLocal;
    @Bind(R.id.etLocalAddress)
    EditText etLocalAddress;


    /**
     * Subscription to the countdown stream; it is also handed to addDisposable together with the
     * view subscriptions.
     */
    private Disposable mCheckNoDisposable = null;
    private Observable<Long> mObservableCountTime;

    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.ivLock)
    ImageView ivLock;
    @Bind(R.id.btnShape)
    TextView btnShape;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    private AccountComponent component;

    @Inject
    AccountPresenter presenter;

    /**
     * Starts the screen with no extras, so no state is carried in from the caller.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component is built from the app component and a CommonActivityModule tied to this
        // activity; inject then sets presenter, which the click handlers below depend on.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public EditText getEtCheckNo() {
        return etCheckNo;
    }

    public EditText getEtPassword() {
        return etPassword;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void finish() {
        // Hides the keyboard before closing, so every close path, including the one in onFailed,
        // goes through this first.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "用户注册");
    }

    /**
     * Stays null until a location permission is granted in onSucceed, which is why onDestroy
     * checks it before stopping.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocation location = null;
    private PoiSearch poiSearch;

    private MapSearch mapSearch = null;

    /**
     * province, city, area and the coordinates stay null and 0.0 until a fix or a map pick
     * arrives; checkCode receives whatever they hold at click time.
     */
    private String province = null;
    private String city = null;
    private String area = null;
    private double longitude = 0.00;
    private double latitude = 0.00;

    /**
     * Only a result with error code 0 is used; any other result leaves the fields as they were and
     * closes the progress dialog. The client is stopped after the first good fix.
     */
    public AMapLocationListener mLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //解析定位结果
                location = aMapLocation;
                // The three parts are joined with no separator, so the field shows province, city
                // and district as one run of text.
                etLocal.setText(location.getProvince() + location.getCity() + location.getDistrict());
                etLocalAddress.setText(aMapLocation.getPoiName());
                mLocationClient.stopLocation();
                AppUtil.dismissTipsProgress();
                // These writes mirror the ones in onActivityResult, so a later map pick replaces
                // the fix and a later fix replaces the pick.
                province = location.getProvince();
                city = location.getCity();
                area = location.getDistrict();
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            } else {
                AppUtil.dismissTipsProgress();
            }
        } else {
            AppUtil.dismissTipsProgress();
        }
    };

    @Override
    protected void onDestroy() {
        // The client exists only if location permission was granted, so both calls are skipped
        // otherwise.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void init(Bundle savedInstanceState) {


        // The progress dialog opened here is closed in mLocationListener when a location result
        // arrives.
        AppUtil.showTipsProgress(RegisterActivity.this, "正在加载数据", false);
        // This activity is passed as the listener, so the permission result comes back through
        // onSucceed or onFailed.
        initPower();
        ivClearPhone.setOnClickListener((view) -> {
            etPhone.setText("");
        });

        ivClearCheckNo.setOnClickListener((view) -> {
            etCheckNo.setText("");
        });
        btnShape.setText("注册");
        // The tag holds the Boolean that the ivLock handler casts and flips, so it must be set
        // before any click can arrive.
        ivLock.setTag(false);

        addDisposable(
                //电话号
                RxTextView.textChanges(etPhone).subscribe(s -> {
                    // INVISIBLE keeps the clear icon's space in the layout, so the row does not
                    // shift while typing.
                    ivClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

                }),
                RxTextView.textChanges(etCheckNo).subscribe(s -> {
                    ivClearCheckNo.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

                }),
                RxView.clicks(btnShape).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
                    presenter.checkCode(etPhone.getText().toString().trim(), etCheckNo.getText().toString().trim(), etPassword.getText().toString().trim(), "REGISTER", etLocalAddress.getText().toString().trim(), province, city, area, latitude, longitude);
                }),
                RxView.clicks(tvProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
                    WebViewActivity.launch(RegisterActivity.this, "AI购用户协议", Urls.REGISTER_PROTOCOL_URL);
                }),
                RxView.clicks(ivLock).subscribe(object -> {
                    // With the tag starting at false, the first tap sets the masked type and
                    // icon_unlook and then flips the tag to true; the second tap sets the visible
                    // type and icon_look.
                    if ((Boolean) ivLock.getTag()) {
                        ivLock.setImageResource(R.mipmap.icon_look);
                        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        ivLock.setImageResource(R.mipmap.icon_unlook);
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    etPassword.setSelection(etPassword.getText().toString().length());
                    ivLock.setTag(!(Boolean) ivLock.getTag());
                }),
                RxView.clicks(etLocal).subscribe(object -> {
                    // The picked place comes back through onActivityResult, which only reads
                    // REQUEST_MAP replies.
                    MapActivity.launch(this);
                })
        );
        // Built last in init, after the other subscriptions, so the code button has no handler
        // until this call.
        setBtnShape();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer with REQUEST_MAP is read. A place picked here replaces the
        // values from the location fix.
        if (resultCode == RESULT_OK && requestCode == REQUEST_MAP) {
            // A RESULT_OK reply for REQUEST_MAP must carry a MapSearch under "result", since data and the
            // extra are used without a null check.
            mapSearch = (MapSearch) data.getSerializableExtra("result");
            etLocal.setText(mapSearch.getProvinceName() + mapSearch.getCityName() + mapSearch.getAdName());
            etLocalAddress.setText(mapSearch.getTitle());
            etLocalAddress.setSelection(etLocalAddress.getText().toString().length());
            province = mapSearch.getProvinceName();
            city = mapSearch.getCityName();
            area = mapSearch.getAdName();
            longitude = mapSearch.getLongitude();
            latitude = mapSearch.getLatitude();
        }
        // The base class still sees every result, including ones this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSucceed(List<String> grantedPermissions) {
        // The loop stops at the first location permission, so granting both coarse and fine
        // location still creates only one client.
        for (String per : grantedPermissions) {
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(per) ||
                    Manifest.permission.ACCESS_FINE_LOCATION.equals(per)) {
                mLocationClient = new AMapLocationClient(this.getApplicationContext());
                //设置定位参数
                mLocationOption = new AMapLocationClientOption();
                //只需要定位一次
                mLocationOption.setOnceLocation(true);
                // Together with once-location, this asks for a single recent fix, after which the
                // listener also stops the client.
                mLocationOption.setOnceLocationLatest(true);
                mLocationClient.setLocationOption(mLocationOption);
                //设置定位回调监听
                mLocationClient.setLocationListener(mLocationListener);
                //启动定位
                mLocationClient.startLocation();
                break;
            }
        }
    }

    @Override
    public void onFailed(List<String> denyPermissions) {
        // Denying either location permission shows a toast and closes the screen, so registration
        // cannot go on without location access.
        for (String per : denyPermissions) {
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(per) ||
                    Manifest.permission.ACCESS_FINE_LOCATION.equals(per)) {
                Toast.makeText(RegisterActivity.this, "禁止应用定位授权", Toast.LENGTH_SHORT).show();
                this.finish();
                break;
            }
        }
    }

    private void initPower() {
        MPermissionHelper.initMapsPermission(this, this);
    }

    /**
     * 验证码按钮与倒数
     */
    public void setBtnShape() {
        // Taps are throttled to one per second, and the filter drops empty or invalid numbers with
        // a toast before any request is made.
        mObservableCountTime = RxView.clicks(btnCheckNo).throttleFirst(1, TimeUnit.SECONDS).filter(o -> {
            String phone = etPhone.getText().toString().trim();
            if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(phone) || !ValidatorUtil.isMobile(phone)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }).flatMap(o -> {
            String phone = etPhone.getText().toString().trim();
            if (com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(phone) || !ValidatorUtil.isMobile(phone)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return Observable.just(new Long(MAX_COUNT_TIME));
            } else {
                // A valid number sends the code request, disables the button and shows 60 right
                // away, then emits ticks 0 to 59, one per second, on the io scheduler.
                presenter.validateCode(phone, "REGISTER");
                RxView.enabled(btnCheckNo).accept(false);
                RxTextView.text(btnCheckNo).accept(String.format(getString(R.string.send_check_num), MAX_COUNT_TIME));
                return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(MAX_COUNT_TIME);
            }
        }).map(aLong -> MAX_COUNT_TIME - (aLong + 1));

        // The interval emits on an io thread, so results are moved to the main thread before any
        // view is touched.
        mCheckNoDisposable = mObservableCountTime.observeOn(AndroidSchedulers.mainThread()).subscribe(n -> {
            // At zero or below the button is enabled again and shows the send label in yellow;
            // other values show the remaining seconds in gray.
            if (n <= 0) {
                RxView.enabled(btnCheckNo).accept(true);
                RxTextView.text(btnCheckNo).accept(SpannableStringUtil.getBuilder(getString(R.string.send_check)).setForegroundColor(AppUtil.getColorId(this, R.color.yellow_coupon_type)).create());
            } else {
                RxTextView.text(btnCheckNo).accept(SpannableStringUtil.getBuilder(String.format(getString(R.string.send_check_num), n)).setForegroundColor(AppUtil.getColorId(this, R.color.gray)).create());
            }
        });
        addDisposable(mCheckNoDisposable);
    }
}
