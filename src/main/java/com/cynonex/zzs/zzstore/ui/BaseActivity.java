/*
 * Abstract base for the app's activities. onCreate runs a fixed template: dependency setup, layout
 * inflation, view binding and status-bar styling. It then registers the activity with the app
 * manager and calls the subclass hooks initParams, initToolbar and init in that order.
 * Subscriptions added through addDisposable are disposed in onDestroy, and a network-change
 * broadcast receiver is registered on creation and unregistered on destroy. Analytics are reported
 * through MobclickAgent on pause and resume, and isFront follows whether the activity is between
 * onResume and onPause. It also holds the intent extra keys and request codes shared by the
 * screens, plus helpers that build a white toolbar with a title, a back button and optional views
 * on the right.
 */
package com.cynonex.zzs.zzstore.ui;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseActivity extends com.trello.rxlifecycle2.components.support.RxAppCompatActivity {

    /**
     * Toolbar views, filled in by initWhiteToolBar. They stay null until it runs. tvBarRight and
     * ivBarRight are set only by the four-argument overload.
     */
    protected ImageView ivBarBack;
    protected LinearLayout llBarRight;
    protected ImageView ivBarRight;
    protected TextView tvBarRight;
    protected TextView tvBarTitle;
    /**
     * True from creation until the first onPause, and after that only between onResume and
     * onPause.
     */
    public boolean isFront = true;
    /**
     * The receiver created in registerNetReceiver. It is kept so the same instance can be
     * unregistered in onDestroy.
     */
    private NetworkConnectChangedReceiver mNetworkChangeListener;
    /**
     * Intent extra keys. Some share a string value, so they read and write the same extra.
     */
    public static final String INTENT_BEAN = "bean";
    public static final String INTENT_PHONE = "phone";
    public static final String INTENT_ORDER_ID = "orderId";
    public static final String INTENT_COMMODITY_INFO = "info";
    public static final String INTENT_CODE = "code";
    public static final String INTENT_CITY = "city";
    public static final String INTENT_IMAGE_LIST = "imageList";
    public static final String INTENT_PASSWORD = "password";
    public static final String INTENT_KDESCRIPTION = "Kdescription";
    public static final String INTENT_STATE = "state";
    public static final String INTENT_SYSCATEGORYID = "sysCategoryId";
    public static final String INTENT_CANDELETE = "canDelete";
    public static final String INTENT_ID = "id";
    public static final String INTENT_MESSAGE = "message";
    public static final String INTENT_TITLE = "title";
    public static final String INTENT_URL = "url";
    public static final String INTENT_TYPE = "type";
    public static final String INTENT_NUM = "num";
    public static final String INTENT_AMOUNT = "amount";
    public static final String INTENT_LIST = "list";
    public static final String INTENT_WHERE_FORM = "whereForm";
    public static final String INTENT_FROM_TYPE = "fromType";
    public static final String INTENT_VERSION = "version";
    public static final String INTENT_PAY = "pay";
    public static final String INTENT_BUY = "buy";
    public static final String TYPE_LEGUMES = "TYPE_LEGUMES";
    public static final String TYPE_WALLET = "TYPE_WALLET";
    /**
     * Same key string as INTENT_WHERE_FORM, so the two are interchangeable.
     */
    public static final String INTENT_FORM = "whereForm";
    public static final String INTENT_IMAGE = "image";
    public static final String INTENT_RESULT = "result";
    public static final String INTENT_TOTAL_MONEY = "totalMoney";
    public static final String INTENT_PAY_SCENES = "payScenes";
    public static final String INTENT_VIEWMARGINTOP = "viewMarginTop";
    public static final String INTENT_STOREADDRESS = "storeAddress";
    public static final String INTENT_STORECITY = "storeCity";
    public static final String INTENT_EDIT = "edit";
    public static final String INTENT_COMMODITY = "commodity";
    public static final String INTENT_SERVICE_TYPE = "serviceType";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_REASON = "reason";
    public static final String INTENT_CITY_CODE = "cityCode";
    public static final String INTENT_DELETE_INFO = "deleteInfo";
    public static final String INTENT_ISATEDIT = "isAtEdit";
    public static final String INTENT_CBCOMPLETE = "cbComplete";
    public static final String INTENT_LATITUDE = "latitude";
    public static final String INTENT_LONGITUDE = "longitude";
    public static final String INTENT_IS_EDIT = "isEdit";
    public static final String INTENT_IS_SINCERE = "sincere";
    public static final String INTENT_IS_ADVANCE = "isAdvance";
    public static final String INTENT_REMARK = "remark";
    public static final String INTENT_CBPRINTRECEIPT = "cbPrintReceipt";
    public static final String INTENT_CBPRINTRECEIPT_ID = "cbPrintReceipt_id";
    public static final String INTENT_CBPRINTSALESORDER = "cbPrintSalesOrder";
    public static final String INTENT_INDEX = "index";
    public static final String INTENT_INFOS = "infos";
    public static final String INTENT_DATA = "orderPaymentRecordInfos";
    public static final String INTENT_ADVANCEPAYLOAD = "advancePayload";
    public static final String INTENT_SALESPAYLOAD = "salesPayload";
    /**
     * Same key string as INTENT_COMMODITY_INFO.
     */
    public static final String INTENT_INFO = "info";
    public static final String INTENT_ORDERCOMMODITYINFO = "orderCommodityInfo";
    /**
     * Request codes for startActivityForResult; onActivityResult tells results apart by these
     * values.
     */
    public static final int REQUEST_STORE_IMAGE = 2001;
    public static final int REQUEST_ADDRESS = 1000;
    public static final int REQUEST_MAP = 1001;
    /**
     * RESULT_MAP, RESULT_COMMODITY_INFO and INTENT_RESULT all use the key "result".
     */
    public static final String RESULT_MAP = "result";
    public static final int REQUEST_COMMODITY_INFO = 1001;
    public static final int REQUEST_ADD_SINCERE = 22;
    public static final int REQUEST_EDIT = 1222;
    public static final String RESULT_COMMODITY_INFO = "result";

    /**
     * Returns this activity typed as BaseActivity; BaseFragment uses this type for its host.
     */
    public BaseActivity getSupportActivity() {
        return this;
    }

    /**
     * Holds manually added subscriptions until onDestroy disposes them all. After that, anything
     * added to it is disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable... disposables) {
        compositeDisposable.addAll(disposables);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    // 分发触摸事件时忽略 IllegalArgumentException
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If super throws IllegalArgumentException, the stack trace is printed and false is
        // returned, so the event is reported as not consumed instead of crashing.
        boolean result = false;
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the activity closes. The back button in the toolbar also
        // goes through this path.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and the init hooks, so injected fields are ready when the
        // subclass builds its views.
        setupActivityComponent(AppApplication.getInstance().getAppComponent());
        //初始化视图
        setContentView(getLayoutId());
        // Must come after setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .fullScreen(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        // Registers this activity with the shared app manager. ExceptionEngine's dialog reads the
        // current activity from that same manager.
        AppApplication.getInstance().getAppManager().addActivity(this);
        // Hook order matters: init can rely on the parameters read in initParams and the toolbar
        // fields set in initToolbar.
        initParams();
        initToolbar();
        init(savedInstanceState);
        com.umeng.analytics.MobclickAgent.setCatchUncaughtExceptions(true);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
        //开启广播监听网络变化
        registerNetReceiver();
    }

    //设置 Activity Component
    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
        // Cleared here and set again in onResume, so other code can check whether this screen is
        // in front.
        isFront = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        isFront = true;
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the window still exists.
        AppUtil.hideSoftInput(this);
        super.onDestroy();
        // Pairs with registerNetReceiver in onCreate. Unregistering only happens if a receiver was
        // created.
        unRegisterNetReceiver();
        // Disposes every subscription added through addDisposable, including the toolbar click
        // streams.
        compositeDisposable.dispose();
        ImmersionBar.with(this).destroy();
    }

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化参数
     */
    public abstract void initParams();

    /**
     * 初始化toolbar
     */
    public abstract void initToolbar();

    /**
     * 初始化View
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * 初始化Toolbar
     */
    protected void initWhiteToolBar(Toolbar toolbar, String title) {
        // Passes an empty String and no consumer. An empty right-side TextView is therefore added,
        // and no right-side click handling is set up.
        initWhiteToolBar(toolbar, title, "", null);
    }

    /**
     * 初始化白色Toolbar，右侧可为文字或图片
     */
    protected void initWhiteToolBar(Toolbar toolbar, String title, Object rightView, Consumer<Object> consumer) {
        // Inflates the shared title layout into the toolbar, then looks up the back button, the
        // title and the right-side container from it.
        toolbar.setBackgroundColor(AppUtil.getColorId(this, R.color.white));
        this.getLayoutInflater().inflate(R.layout.layout_title, toolbar);
        setSupportActionBar(toolbar);
        ivBarBack = toolbar.findViewById(R.id.ivBack);
        tvBarTitle = toolbar.findViewById(R.id.tvTitle);
        llBarRight = toolbar.findViewById(R.id.llBarRight);
        // Both right-side views are always created. Only the one matching the type of rightView is
        // added to the layout.
        tvBarRight = new TextView(this);
        ivBarRight = new ImageView(this);
        // Minimum sizes are in pixels and enlarge the touch area of the back and right-side icons.
        ivBarRight.setMinimumHeight(60);
        ivBarRight.setMinimumWidth(60);
        ivBarBack.setMinimumHeight(60);
        ivBarBack.setMinimumWidth(60);
        // Clears whatever the layout already had on the right before the new view is added.
        llBarRight.removeAllViews();
        // A String becomes yellow text, and an Integer is used as a drawable resource id. Any
        // other type, including null, adds nothing on the right.
        if (rightView instanceof String) {
            tvBarRight.setText((String) rightView);
            tvBarRight.setTextColor(AppUtil.getColorId(this, R.color.yellow_coupon_type));
            llBarRight.addView(tvBarRight);
        } else if (rightView instanceof Integer) {
            ivBarRight.setImageResource((Integer) rightView);
            llBarRight.addView(ivBarRight);
        }
        tvBarTitle.setText(title);
        // Back clicks call finish, which also hides the soft keyboard.
        addDisposable(RxView.clicks(ivBarBack).subscribe(o -> finish()));
        if (consumer != null) {
            // The consumer is subscribed to both right-side views, even though only one of them is
            // on screen.
            addDisposable(RxView.clicks(tvBarRight).subscribe(consumer), RxView.clicks(ivBarRight).subscribe(consumer));
        }
    }

    /**
     * 初始化Toolbar
     */
    protected void initWhiteToolBar(Toolbar toolbar, String title, List<View> list) {
        // Same setup as the overload above, but the caller supplies the right-side views, and no
        // click handling is attached to them here.
        toolbar.setBackgroundColor(AppUtil.getColorId(this, R.color.white));
        this.getLayoutInflater().inflate(R.layout.layout_title, toolbar);
        setSupportActionBar(toolbar);
        ivBarBack = toolbar.findViewById(R.id.ivBack);
        tvBarTitle = toolbar.findViewById(R.id.tvTitle);
        llBarRight = toolbar.findViewById(R.id.llBarRight);
        llBarRight.removeAllViews();
        // Views are added in list order. The list must not be null.
        for (View view : list) {
            llBarRight.addView(view);
        }
        tvBarTitle.setText(title);
        addDisposable(RxView.clicks(ivBarBack).subscribe(o -> finish()));
    }

    //注册网络广播监听
    protected void registerNetReceiver() {
        //开启广播监听网络变化
        mNetworkChangeListener = new NetworkConnectChangedReceiver();
        //添加监听网络变化的广播
        IntentFilter intentFilter = new IntentFilter();
        // Listens for general connectivity changes, Wi-Fi on/off state changes and Wi-Fi network
        // state changes.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registered against this activity's context, so it must be unregistered before the
        // activity is gone, which onDestroy does.
        registerReceiver(mNetworkChangeListener, intentFilter);
    }

    //取消网络广播监听
    protected void unRegisterNetReceiver() {
        if (mNetworkChangeListener != null) {
            //注销广播接收器
            unregisterReceiver(mNetworkChangeListener);
        }
    }
}
