/*
 * Shows one commodity in one of three modes taken from the launching intent: adding a new one,
 * editing an existing one, or viewing it read-only. The mode held in state decides which header,
 * footer buttons, toolbar title and click handlers are built, and whether the two listing switches
 * accept touches. One CommodityInfo, uiInfo, is shared with the injected presenter: the title
 * field and the popup windows write into it, and the presenter's detail, add, edit, delete and
 * share calls read it. Updates come back through RxBus events and onActivityResult, and any
 * CommodityOptEvent closes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.youth.banner.Banner;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.IficationAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.PriceAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.SellAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PriceInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerEvent;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityOptEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.GlideImageLoader;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.SwitchView;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;
import com.cynonex.zzs.zzstore.widget.window.RecyclerPopupWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the presenter's view contract, so the getters at the end hand the presenter direct
 * access to the views, adapters and uiInfo it fills in.
 */
public class CommodityEditActivity extends BaseActivity implements CommodityContract.CommodityEditView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.llHeader)
    LinearLayout llHeader;

    @Bind(R.id.iivAssort)
    ItemInfoView iivAssort;
    @Bind(R.id.iivBrand)
    ItemInfoView iivBrand;
    @Bind(R.id.iivPrice)
    ItemInfoView iivPrice;
    @Bind(R.id.iivChargeUnit)
    ItemInfoView iivChargeUnit;
    @Bind(R.id.iivSell)
    ItemInfoView iivSell;
    @Bind(R.id.iivDetails)
    ItemInfoView iivDetails;

    @Bind(R.id.llState)
    LinearLayout llState;

    @Bind(R.id.llCommodity)
    LinearLayout llCommodity;
    @Bind(R.id.llFooter)
    LinearLayout llFooter;

    /**
     * Assigned by CommodityEditActivity_MembersInjector when component.inject(this) runs in
     * setupActivityComponent. Every presenter call below depends on that assignment having been
     * made.
     */
    CommodityPresenter presenter;

    /**
     * Mode codes passed in the "state" extra. Several click filters below compare state with the
     * literal 3, which equals STATE_INFO.
     */
    public static final int STATE_ADD = 1;
    public static final int STATE_EDIT = 2;
    public static final int STATE_INFO = 3;

    private EditText etTitle;

    /**
     * Starts empty, so the header first uses the add layout. Each CommodityBannerEvent replaces
     * the list, and a non-empty list switches the header to the banner layout.
     */
    private ArrayList<CommodityBannerInfo> bannerInfos = new ArrayList<>();
    /**
     * Starts as STATE_ADD and is overwritten from the intent in initParams. init, setFooterView
     * and initToolbar all branch on it, so their layout choices depend on initParams having run
     * first.
     */
    private int state = 1;
    private ImageView btnTakePhoto;
    private LayoutInflater inflater;


    private IficationAdapter brandAdapter;
    private IficationAdapter assortAdapter;

    private SellAdapter sellAdapter;

    private PriceAdapter priceAdapter;

    private Banner banner;

    private SwitchView swProduct;
    private SwitchView swOverHeader;

    private CommodityComponent component;

    /**
     * Working copy of the commodity. It starts as an empty object, and that empty object is what
     * setHeaderView sees when init first calls it. It is then replaced by the intent extra, and
     * setUiInfo lets the presenter swap it again.
     */
    private CommodityInfo uiInfo = new CommodityInfo();

    /**
     * Starts the screen for result with request code 1001, the same code onActivityResult checks.
     * The context must be an Activity, or the cast fails.
     */
    public static void launch(Context activity,int state,CommodityInfo uiInfo){
        Intent intent = new Intent(activity,CommodityEditActivity.class);
        intent.putExtra("state",state);
        intent.putExtra("info",uiInfo);
        ((Activity)activity).startActivityForResult(intent,1001);
    }

    @Override
    public void initParams() {
        // A missing extra falls back to STATE_ADD.
        state = getIntent().getIntExtra("state",STATE_ADD);
    }

    @Override
    @SuppressLint("CheckResult")
    public void init(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);

        // The adapters start empty. The presenter fills them later through the getters, and the
        // click handlers read their current selection.
        brandAdapter = new IficationAdapter(this,new ArrayList<>());
        assortAdapter = new IficationAdapter(this,new ArrayList<>());
        sellAdapter = new SellAdapter(this);
        priceAdapter = new PriceAdapter(this,new PriceInfo());

        // Both views branch on state, which initParams has already read from the intent.
        setHeaderView();
        setFooterView();

        // From here on, every handler reads and writes this object through the uiInfo field.
        uiInfo = (CommodityInfo) getIntent().getSerializableExtra("info");

        // Each banner change is stored on uiInfo and the header is redrawn. The subscription is
        // registered with addDisposable.
        addDisposable(RxBus.getDefault().toObservable(CommodityBannerEvent.class)
                .subscribe(event ->{
                    uiInfo.setBannerInfos(event.getCommodityBannerInfos());
                    if(bannerInfos != null){
                        bannerInfos = event.getCommodityBannerInfos();
                        // The rebuild picks the banner layout when the new list is non-empty and
                        // the add layout when it is empty.
                        setHeaderView();
                    }
                }));

        // Builds two labelled switch rows from the same layout and stacks them in llState with a
        // divider between them: listing first, then pinning to the top.
        View swProductTop = inflater.inflate(R.layout.layout_switch_view,null);
        TextView tvProductTop = (TextView) swProductTop.findViewById(R.id.tvName);
        tvProductTop.setText("上架到商城");

        View swOverHeaderTop = inflater.inflate(R.layout.layout_switch_view,null);
        TextView tvOverHeaderTop = (TextView) swOverHeaderTop.findViewById(R.id.tvName);
        tvOverHeaderTop.setText("商品置顶");

        swProduct = (SwitchView) swProductTop.findViewById(R.id.ivSwitch);
        llState.addView(swProductTop);

        View lineView = inflater.inflate(R.layout.layout_line_view,null);
        llState.addView(lineView);

        swOverHeader = (SwitchView) swOverHeaderTop.findViewById(R.id.ivSwitch);
        llState.addView(swOverHeaderTop);
        if(state == STATE_ADD || state == STATE_EDIT){
            // Pinning to the top is only possible while the product is listed
            swProduct.setOnCheckedChangeListener((s,b) ->{
               if (!b) swOverHeader.setChecked(false);
            });
            swOverHeader.setOnTouchListener((View v, MotionEvent event) ->{
                // Returning true consumes the touch, so the pin switch ignores taps while listing
                // is off. Returning false lets the switch handle them normally.
                if (!swProduct.isChecked()) return true;
                else return false;
            });
        }else {
            // Read-only: swallow all touches on the switches
            swProduct.setOnTouchListener((View v, MotionEvent event) -> true);
            swOverHeader.setOnTouchListener((View v, MotionEvent event) -> { return true;});
        }

        // Edit and view modes ask the presenter to load the full record for uiInfo. Add mode keeps
        // whatever was passed in.
        if(state == CommodityEditActivity.STATE_EDIT || state == CommodityEditActivity.STATE_INFO){
            presenter.commodityDetail(uiInfo,state);
        }

        if (state == CommodityEditActivity.STATE_EDIT || state == CommodityEditActivity.STATE_ADD) {

            // Row click handlers exist only in add and edit modes, so in view mode these rows do
            // nothing. throttleFirst passes the first click of each one-second window and drops
            // the rest. For example, taps at 0.0s, 0.4s and 1.2s open at 0.0s and 1.2s.
            RxView.clicks(iivAssort)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(v -> {
                        // Passes the id of the category currently selected in the adapter.
                        // getSelectorValue must return non-null here, because getId is called on
                        // its result.
                        presenter.categoryListChildDetail(assortAdapter.getSelectorValue().getId(), true);
                    });

            RxView.clicks(iivBrand)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(v -> {
                        presenter.brandsListDetail(brandAdapter.getSelectorValue().getId(), true);
                    });

            RxView.clicks(iivChargeUnit)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(v -> state != 3)
                    .subscribe(v -> {
                        presenter.getTreeList(state);
                    });

            RxView.clicks(iivSell)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(v -> state != 3)
                    .subscribe(v -> {
                        // Each click builds a new popup around the shared sellAdapter, so rows
                        // edited earlier are still present when it reopens. The add button appends
                        // through sellAdapter.addData().
                        RecyclerPopupWindows window = new RecyclerPopupWindows(this)
                                .setAddBtnRule(9)
                                .setAdapter(sellAdapter)
                                .setTipsName("填写产品属性，如颜色、材质等，方便客户浏览")
                                .setAddBtnVisibility(View.VISIBLE)
                                .setAddBtnName("添加产品属性")
                                .setAddOnClick(view -> sellAdapter.addData());

                        window.setConfirmOnClick(
                                view -> {
                                    // Confirm is the only place the adapter rows are copied into
                                    // uiInfo and the summary text is shown on iivSell.
                                    uiInfo.setCommoditySellInfos(sellAdapter.getData());
                                    iivSell.setRightText(sellAdapter.getValue());
                                    window.dismiss();
                                }
                        );
                        window.showAtLocation(llCommodity);
                    });

            RxView.clicks(iivPrice)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(v -> state != 3)
                    .subscribe(v -> {

                        RecyclerPopupWindows window = new RecyclerPopupWindows(this)
                                .setAdapter(priceAdapter)
                                .setAddBtnVisibility(View.GONE)
                                .setTipsName("填写价格，方便客户浏览");

                        window.setConfirmOnClick(
                                vs -> {
                                    // Confirm closes the window only when isCustomized() is true.
                                    // Otherwise the window stays open and uiInfo is left
                                    // untouched. When it passes, the IsUnified and IsDiscuss
                                    // values and both prices are copied from the adapter into
                                    // uiInfo.
                                    if(priceAdapter.isCustomized()){
                                        iivPrice.getTvRight().setText(priceAdapter.getValue());
                                        uiInfo.setIsUnified(priceAdapter.getIsUnified());
                                        uiInfo.setIsDiscuss(priceAdapter.getIsDiscuss());
                                        uiInfo.setPromotionPrice(priceAdapter.getPromotionPrice());
                                        uiInfo.setRetailPrice(priceAdapter.getRetailPrice());
                                        window.dismiss();
                                    }
                                }
                        );
                        window.showAtLocation(llCommodity);
                    });

            RxView.clicks(iivDetails)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(v -> state != 3)
                    .subscribe(v -> {
                        // Opens the detail screen with the current detail list. A returned result
                        // extra is stored as the new detail list in onActivityResult.
                        CommodityDetailActivity.launch(this,uiInfo.getDetailInfos());
                    });
        }
        // Any CommodityOptEvent closes this screen, whatever the mode. The isFinishing check skips
        // finish when the screen is already finishing.
        addDisposable(RxBus.getDefault()
                .toObservable(CommodityOptEvent.class)
                .subscribe(event ->{
                    if(!isFinishing()) finish();
                }));
    }

    @SuppressLint("CheckResult")
    private void setHeaderView() {
        // Clears the old header first, because this runs once from init and again after each
        // banner change.
        llHeader.removeAllViews();

        View view;
        // A non-empty banner list picks the edit header with a carousel. A null or empty list
        // picks the add header, which has only a photo button and a title.
        if (bannerInfos != null && bannerInfos.size() > 0) {

            view = inflater.inflate(R.layout.layout_commodity_edit_header, null);

            banner = (Banner) view.findViewById(R.id.banner);

            // Images rotate every 5000 ms, that is five seconds, and are loaded through
            // GlideImageLoader.
            banner.setImages(CommodityBannerActivity.getImageList(bannerInfos))
                    .setImageLoader(new GlideImageLoader(this))
                    .setDelayTime(5000)
                    .start();

            etTitle = (EditText) view.findViewById(R.id.etTitle);
            // The title is copied in only when it is non-empty, and the cursor goes to its end.
            // For example, a 6-character title leaves the cursor at index 6.
            if(!StringUtil.isEmpty(uiInfo.getTitle())){
                etTitle.setText(uiInfo.getTitle());
                etTitle.setSelection(uiInfo.getTitle().length());
            }
            btnTakePhoto = (ImageView) view.findViewById(R.id.btnTakePhoto);
            RxView.clicks(btnTakePhoto)
                    .subscribe(v -> {
                        CommodityBannerActivity.launch(this, bannerInfos);
                    });
            if(state == STATE_EDIT || state == STATE_ADD){
                RxTextView.textChanges(etTitle)
                        .subscribe(s -> {
                            uiInfo.setTitle(s.toString());
                        });
            }else{
                // View mode hides the photo button and makes the title unfocusable, so the title
                // can't be edited.
                btnTakePhoto.setVisibility(View.GONE);
                etTitle.setFocusable(false);
                etTitle.setFocusableInTouchMode(false);
            }
        } else {
            view = inflater.inflate(R.layout.layout_commodity_add_header, null);
            // This local variable hides the field of the same name, so in the add layout the
            // btnTakePhoto field is not updated.
            ImageView btnTakePhoto = (ImageView) view.findViewById(R.id.btnTakePhoto);
            etTitle = (EditText) view.findViewById(R.id.etTitle);
            etTitle.setText(uiInfo.getTitle());
            etTitle.setSelection(uiInfo.getTitle().length());
            RxView.clicks(btnTakePhoto)
                    .subscribe(v ->
                            CommodityBannerActivity.launch(this, bannerInfos)
                    );
        }
        llHeader.addView(view);
        // Runs for both layouts and writes each title change into uiInfo. RxBinding's textChanges
        // also emits the current text on subscribe, so the title in uiInfo is set from the field
        // at once.
        RxTextView.textChanges(etTitle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                        uiInfo.setTitle(s.toString())
                );
    }

    @SuppressLint("CheckResult")
    private void setFooterView() {

        View btnView;
        // Footer per mode: edit gets delete and save; add hides delete and saves a new commodity;
        // view hides delete and turns the button into an edit launcher. All three use the
        // item_detail_btn layout, and any other state value adds no footer.
        if (state == STATE_EDIT) {
            btnView = inflater.inflate(R.layout.item_detail_btn, null);
            TextView btnDelete = (TextView) btnView.findViewById(R.id.btnDelete);
            TextView btn = (TextView) btnView.findViewById(R.id.btn);
            RxView.clicks(btnDelete)
                    .subscribe(v -> {
                        // The presenter deletes only after the dialog is confirmed, and it
                        // receives both the id and the version from uiInfo.
                        DialogUtils.showDialog(this,true, DialogUtils.DialogType.Tip,"提示","确认删除该商品吗?",
                                "确认","取消",true, true, (dialog, isConfirm) -> {
                            if (isConfirm){
                                presenter.deleteCommodity(uiInfo.getId(),uiInfo.getVersion());
                            }
                        });
                    });
            RxView.clicks(btn)
                    .subscribe(v -> {
                        presenter.editCommodity(uiInfo);
                    });
            llFooter.addView(btnView);
        } else if (state == STATE_ADD) {
            btnView = inflater.inflate(R.layout.item_detail_btn, null);
            TextView btnDelete = (TextView) btnView.findViewById(R.id.btnDelete);
            btnDelete.setVisibility(View.GONE);
            TextView btn = (TextView) btnView.findViewById(R.id.btn);
            btn.setText("保存商品");
            RxView.clicks(btn)
                    .subscribe(v -> {
                        presenter.addCommodity(uiInfo);
                    });
            llFooter.addView(btnView);

        } else if (state == STATE_INFO) {
            btnView = inflater.inflate(R.layout.item_detail_btn, null);
            TextView btnDelete = (TextView) btnView.findViewById(R.id.btnDelete);
            btnDelete.setVisibility(View.GONE);
            TextView btn = (TextView) btnView.findViewById(R.id.btn);
            btn.setText("修改商品");
            btn.setBackgroundResource(R.drawable.btn_common_blue);
            RxView.clicks(btn)
                    .subscribe(v ->{
                        // Opens a second instance of this screen in edit mode with the same
                        // uiInfo. If that instance returns RESULT_OK without a result extra,
                        // onActivityResult here reloads the detail and passes RESULT_OK on to this
                        // screen's caller.
                        CommodityEditActivity.launch(this,CommodityEditActivity.STATE_EDIT, uiInfo);
                    });
            llFooter.addView(btnView);
        }
    }

    @Override
    public void initToolbar() {
        // Add mode gets only a title. The other modes also get a share icon whose menu has two
        // entries, which close the menu and then call downloadPicFromNet with 0 and 1
        // respectively.
        if (state == STATE_ADD) {
            initWhiteToolBar(toolbar,"添加商品");
        } else {
            initWhiteToolBar(
                    toolbar,
                    state == STATE_EDIT?"修改商品":"查看商品",
                    R.mipmap.detail_share_icon,
                    v -> {
                        LinesAdapter linesAdapter = new LinesAdapter(this,new ArrayList<>());
                        LinesPopupWindows window = new LinesPopupWindows(this);
                        linesAdapter.addData(getString(R.string.wx_scene_session),v1 ->{
                            window.dismiss();
                            presenter.downloadPicFromNet(uiInfo,0);
                        });
                        linesAdapter.addData(getString(R.string.wx_scene_timeline), v1 ->{
                            window.dismiss();
                            presenter.downloadPicFromNet(uiInfo, 1);
                        });
                        window.setAdapter(linesAdapter);
                        window.showAtLocation(toolbar);
                    }
            );
        }
        // The toolbar back arrow and the system back key both go through finishMethod.
        addDisposable(RxView.clicks(ivBarBack)
                .subscribe(v -> finishMethod()));
    }

    /**
     * View mode closes at once. Add and edit modes close at once only when the presenter reports
     * no edit data. Otherwise a dialog asks first, and finish runs only on confirm.
     */
    public void finishMethod(){
        if (state == STATE_INFO) {
            finish();
        } else {
            if (!presenter.hasCommodityEditData()) {
                finish();
            } else {
                DialogUtils.showDialog(this,
                        "",
                        "取消" + (state == STATE_ADD?"添加":"修改") + "商品？",
                        "确认", "取消", (dialog, isConfirm) -> {
                            if (isConfirm) {
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 with RESULT_OK is handled. With no data or no result extra, the
        // detail is reloaded and RESULT_OK is set for this screen's caller. A result extra is
        // stored as the new detail list and passed to getProductIntroduction.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            if(data == null
                    || data.hasExtra("result") == false
                    ){
                presenter.commodityDetail(uiInfo,state);
                setResult(RESULT_OK);
            }else{
                uiInfo.setDetailInfos((ArrayList) data.getSerializableExtra("result"));
                presenter.getProductIntroduction(uiInfo,false);
            }
        }
        // The base class receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_edit;
    }

    @Override
    public void onBackPressed() {
        // The back key shares the confirm-before-leaving logic with the toolbar arrow.
        finishMethod();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this activity. inject
        // then assigns presenter.
        component = DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    /**
     * These getters return the current fields at call time. Because setHeaderView rebuilds the
     * header, banner and etTitle change with it, and banner stays null until a non-empty banner
     * list has been shown.
     */
    @Override
    public ItemInfoView getIivBrand() {
        return iivBrand;
    }

    @Override
    public ItemInfoView getIivAssort() {
        return iivAssort;
    }

    @Override
    public IficationAdapter getAssortAdapter() {
        return assortAdapter;
    }

    @Override
    public ItemInfoView getIivChargeUnit() {
        return iivChargeUnit;
    }

    @Override
    public SellAdapter getSellAdapter() {
        return sellAdapter;
    }

    @Override
    public ItemInfoView getIivSell() {
        return iivSell;
    }

    @Override
    public PriceAdapter getPriceAdapter() {
        return priceAdapter;
    }

    @Override
    public ItemInfoView getIivPrice() {
        return iivPrice;
    }

    @Override
    public ItemInfoView getIivDetails() {
        return iivDetails;
    }

    @Override
    public Banner getBanner() {
        return banner;
    }

    @Override
    public IficationAdapter getBrandAdapter() {
        return brandAdapter;
    }

    @Override
    public EditText getEtTitle() {
        return etTitle;
    }

    @Override
    public LinearLayout getLlHeader() {
        return llHeader;
    }

    @Override
    public LinearLayout getLlCommodity() {
        return llCommodity;
    }

    @Override
    public LinearLayout getLlFooter() {
        return llFooter;
    }

    @Override
    public CommodityInfo getUiInfo() {
        return uiInfo;
    }

    /**
     * Every handler in this class reads the uiInfo field when it runs, so after this call they all
     * work on the new object.
     */
    @Override
    public void setUiInfo(CommodityInfo uiInfo) {
        this.uiInfo = uiInfo;
    }

    @Override
    public SwitchView getSwOverHeader() {
        return swOverHeader;
    }

    @Override
    public SwitchView getSwProduct() {
        return swProduct;
    }


    @Override
    public LinearLayout getLlState() {
        return llState;
    }
}
