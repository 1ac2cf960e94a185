/*
 * Shows one self-managed commodity in one of three modes, chosen by the state extra: add, edit or
 * read-only info. launch puts a state and a CommodityInfo into the intent, and initParams reads
 * them back. init then builds the header, footer and switch rows, wires row clicks to the injected
 * presenter or to child screens, and listens on RxBus for their results. uiInfo is the shared
 * model: the title field, the sort field, the switch and each RxBus event write into it, and
 * refreshState and setUiInfo redraw the rows from it. initParams must have run before init,
 * because every branch in init reads state and uiInfo.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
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
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerEvent;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptEvent;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptSellPriceEvent;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityTagEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.GlideImageLoader;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.view.SwitchView;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Implements the view side of the commodity contract, so the presenter reaches the widgets through
 * the getters at the end of the class.
 */
public class SelfCommodityOptActivity extends BaseActivity implements CommodityContract.SelfCommodityOptView {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llHeader)
    LinearLayout llHeader;
    @Bind(R.id.iivAssort)
    ItemInfoView iivAssort;
    @Bind(R.id.iivBrand)
    ItemInfoView iivBrand;
    @Bind(R.id.iivChargeUnit)
    ItemInfoView iivChargeUnit;
    @Bind(R.id.iivSell)
    ItemInfoView iivSell;
    @Bind(R.id.iivTag)
    ItemInfoView iivTag;
    @Bind(R.id.etSort)
    EditText etSort;
    @Bind(R.id.llSort)
    LinearLayout llSort;
    @Bind(R.id.iivDetails)
    ItemInfoView iivDetails;
    @Bind(R.id.llState)
    LinearLayout llState;
    @Bind(R.id.llFooter)
    LinearLayout llFooter;
    @Bind(R.id.llCommodity)
    LinearLayout llCommodity;
    @Bind(R.id.btnEdit)
    TextView btnEdit;
    @Bind(R.id.btnCode)
    TextView btnCode;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Assigned by SelfCommodityOptActivity_MembersInjector when setupActivityComponent calls
     * inject, so it is null before then. It is package-visible rather than private so that
     * injector can assign it directly.
     */
    CommodityPresenter presenter;

    private LayoutInflater inflater;
    /**
     * Set only when the header is built with banner images; otherwise it keeps its earlier value,
     * which may be null, so getBanner can return null.
     */
    private Banner banner;
    private ImageView btnTakePhoto;
    private EditText etTitle;
    private SwitchView swProduct;
    /**
     * Set only by the header built without banners; setHeaderView resets it to null first, so the
     * counter update in setHeaderView skips it whenever banners are shown.
     */
    private TextView tvTitleTips;
    /**
     * The single model the whole screen edits; it comes from the intent and is replaced wholesale
     * by setUiInfo.
     */
    private CommodityInfo uiInfo;

    public static final int STATE_ADD = 1;
    public static final int STATE_EDIT = 2;
    public static final int STATE_INFO = 3;
    /**
     * Add mode is the default, and initParams also falls back to it when the state extra is
     * missing.
     */
    private int state = STATE_ADD;


    /**
     * The info travels as a Serializable extra, since initParams reads it back with
     * getSerializableExtra. init and setHeaderView dereference uiInfo directly, so callers pass a
     * non-null info.
     */
    public static void launch(Context mContext, int state, CommodityInfo info) {
        Intent intent = new Intent(mContext, SelfCommodityOptActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("info", info);
        mContext.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // CommonActivityModule receives this activity, which gives the component the view it needs
        // when building the presenter; inject then fills the presenter field.
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_commodity_opt;
    }

    @Override
    public void initParams() {
        state = getIntent().getIntExtra("state", STATE_ADD);
        uiInfo = (CommodityInfo) getIntent().getSerializableExtra("info");
    }


    @Override
    public void initToolbar() {
        if (state == STATE_ADD)
            initWhiteToolBar(toolbar, "");
        else
            initWhiteToolBar(toolbar,state ==  STATE_EDIT ?"":"");
        // The toolbar back icon takes the same path as onBackPressed, through finishMethod.
        addDisposable(RxView.clicks(ivBarBack).subscribe(t -> finishMethod()));
    }

    public void finishMethod() {
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // The inflater must be set before setHeaderView and setFooterView, which both inflate with
        // it.
        inflater = LayoutInflater.from(this);
        setHeaderView();
        setFooterView();
        View view = inflater.inflate(R.layout.layout_switch_view, null);
        ((TextView) view.findViewById(R.id.tvName)).setText("");
        swProduct = (SwitchView) view.findViewById(R.id.ivSwitch);
        // The switch is on when productState is 1; editSelfCommodity writes 1 for on and 2 for
        // off.
        swProduct.setChecked(uiInfo.getProductState() == 1);
        llState.addView(view);
        View line = inflater.inflate(R.layout.layout_line_view, null);
        llState.addView(line);
        // In edit mode the listener consumes every touch by returning true, so the switch never
        // toggles itself; a press only calls presenter.isNoAccess(1). In info mode every touch is
        // swallowed, which makes the switch read-only.
        if(state ==  STATE_EDIT)
            swProduct.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    presenter.isNoAccess(1);
                }
                return true;
            });
        else if(state ==  STATE_INFO)
            swProduct.setOnTouchListener((v, event) -> true);
        // Edit and info modes load the full detail through the presenter; in add mode the screen
        // starts from the info passed to launch.
        if(state == STATE_EDIT || state == STATE_INFO)
            presenter.selfCommodityDetail(uiInfo, state);
        // Only add and edit modes make the sort field editable and wire the category, brand and
        // charge-unit pickers. throttleFirst keeps the first click and drops the rest within one
        // second, so a double tap opens one picker.
        if(state != STATE_INFO) {

            etSort.setFocusable(true);
            etSort.setFocusableInTouchMode(true);
            //行业分类
            addDisposable(RxView.clicks(iivAssort)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(t -> {
                                presenter.selfCategoryListChildDetail();
                            })
                    //品牌
                    , RxView.clicks(iivBrand)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(t -> {
                                presenter.selfBrandsListDetail();
                            })
                    //计价单位
                    , RxView.clicks(iivChargeUnit)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .filter(o ->state != STATE_INFO)
                            .subscribe(t -> {
                                presenter.getTreeList(state);
                            })
            );
        }else {
            etSort.setFocusable(false);
            etSort.setFocusableInTouchMode(false);
        }
        addDisposable(
                //售价
                RxView.clicks(iivSell)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(t -> {
                            // In info mode the sell row opens the price screen with the info; in
                            // the other modes it opens the sell editor.
                            if(state == STATE_INFO){
                                SelfCommodityOptSellPriceActivity.launch(this, uiInfo, state);
                            }else{
                                SelfCommodityOptSellActivity.launch(this, uiInfo, state);
                            }

                        })
                //详情介绍
                , RxView.clicks(iivDetails)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(t -> SelfCommodityOptDetailActivity.launch(this, uiInfo.getDetailInfos(), state))
                //标签
                , RxView.clicks(iivTag)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(t -> SelfCommodityTagActivity.launch(this, uiInfo.getTagIds(), state != STATE_INFO)));
                //售价回传
        addDisposable(RxBus.getDefault().toObservable(SelfCommodityOptSellPriceEvent.class).subscribe(
                        o -> {
                            uiInfo.setProductItemBeans(o.getProductItemBeans());
                            uiInfo.setCommoditySellInfos(o.getCommoditySellInfos());
                            refreshState();
                        })
                //图片回传
                , RxBus.getDefault().toObservable(CommodityBannerEvent.class).subscribe(o -> {
                    if(state != STATE_INFO) {
                        uiInfo.setBannerInfos(o.getCommodityBannerInfos());
                        // The header is rebuilt so the banner and the photo button's captured list
                        // both reflect the new images.
                        setHeaderView();
                    }
                })
                //tag回传
                ,   RxBus.getDefault().toObservable(SelfCommodityTagEvent.class).subscribe(o -> {
                            if(state != STATE_INFO) {
                                uiInfo.setTags(o.getList());
                                uiInfo.setTagIds(o.getIds());
                                refreshState();
                            }
                        }),
                //界面关闭
                RxBus.getDefault().toObservable(SelfCommodityOptEvent.class).subscribe(o -> {
                            // Events that arrive while the screen is closing are ignored, so
                            // nothing is written to uiInfo or sent to the presenter after finish.
                            if(isFinishing())
                                return;
                            // Action codes as handled here: 4 carries a detail list that is stored
                            // before the presenter is asked for the introduction, 2 reloads the
                            // detail, and 1 or 3 close the screen. A 4 without a list does
                            // nothing.
                            if (o.getAction() == 4) {
                                if (o.getDetailInfoArrayList() != null) {
                                    uiInfo.setDetailInfos(o.getDetailInfoArrayList());
                                    presenter.getProductIntroduction(uiInfo, false);
                                    refreshState();
                                }
                            }
                            //添加售卖属性
                            if (o.getAction() == 2) {
                                presenter.selfCommodityDetail(uiInfo, state);
                            }
                            if (o.getAction() == 1||o.getAction() == 3) {
                                finish();
                            }
                        }
                        , throwable -> throwable.printStackTrace()));
    }


    @Override
    public void onBackPressed() {
        finishMethod();
    }


    @Override
    public void refreshState() {
        // Each row's right-hand summary depends on whether its list in uiInfo is null or empty
        // versus non-empty.
        if (uiInfo.getCommoditySellInfos() != null && uiInfo.getCommoditySellInfos().size() > 0) {
            iivSell.setRightText("");
        } else {
            iivSell.setRightText("");
        }
        if (uiInfo.getDetailInfos() != null && uiInfo.getDetailInfos().size() > 0) {
            iivDetails.setRightText("");
        } else {
            iivDetails.setRightText("");
        }

        // isTag becomes true as soon as any item in any tag group is selected. For example, with
        // two groups where only the second has a selected item, the first group finds nothing, the
        // second sets isTag and the break exits only the inner loop. When tags is null or empty,
        // non-empty labels pick the middle branch.
        boolean isTag = false;
        if (uiInfo.getTags() != null && uiInfo.getTags().size() > 0) {
            for (CommodityFilterInfo info : uiInfo.getTags()) {
                Iterator<CommodityFilterInfo.CommodityFilterItemInfo> iterator = info.getList().iterator();
                while (iterator.hasNext()) {
                    CommodityFilterInfo.CommodityFilterItemInfo item = iterator.next();
                    if (item.isSelect()) {
                        isTag = true;
                        break;
                    }
                }
            }
            iivTag.setRightText(isTag ? "" : "");
        } else if (uiInfo.getLabels() != null && uiInfo.getLabels().size() > 0) {
            iivTag.setRightText("");
        } else {
            iivTag.setRightText("");
        }
    }

    /**
     * 添加底部信息
     */
    @SuppressLint("CheckResult")
    private void setFooterView() {
        // Add and edit modes inflate a button row into llFooter and hide llBottom. Info mode
        // returns early and uses llBottom instead. Any other state value adds nothing.
        View view = null;
        if (state == STATE_ADD) {
            view = inflater.inflate(R.layout.item_detail_btn, null);
            view.findViewById(R.id.btnDelete).setVisibility(View.GONE);
            TextView btn = (TextView) view.findViewById(R.id.btn);
            btn.setText("");
            // Adding sends the whole uiInfo to the presenter.
            RxView.clicks(btn).subscribe(t -> presenter.addSelfCommodity(uiInfo));
        } else if (state == STATE_EDIT) {
            view = inflater.inflate(R.layout.item_detail_btn, null);
            TextView btn = (TextView) view.findViewById(R.id.btn);
            TextView btnDelete = (TextView) view.findViewById(R.id.btnDelete);
            // Deletion runs only after the dialog reports a confirm, and it passes only the
            // substance id.
            RxView.clicks(btnDelete).subscribe(t -> DialogUtils.showDialog(this, true, DialogUtils.DialogType.Tip, "",
                    "", "", "", true, true,
                    (isLeft, isConfirm) -> {
                        if (isConfirm) {
                            presenter.deleteSelfCommodity(uiInfo.getSubstanceId());
                        }
                    }));
            // swProduct is created in init after this method returns; the lambda reads it only
            // when clicked, by which time it is set.
            RxView.clicks(btn).subscribe(t -> editSelfCommodity(swProduct.isChecked(),true));
        } else if (state == STATE_INFO) {
            llBottom.setVisibility(View.VISIBLE);
            // The code button is shown only for productState 1, the same value that turns the
            // switch on.
            if(uiInfo.getProductState() == 1){
                btnCode.setVisibility(View.VISIBLE);
            }else{
                btnCode.setVisibility(View.GONE);
            }
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing starts a new instance of this screen in edit mode with the same
                    // info, leaving this info instance open.
                    launch(SelfCommodityOptActivity.this, STATE_EDIT, uiInfo);
                }
            });
            return;
        } else {
            return;
        }
        llFooter.addView(view);
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void editSelfCommodity(boolean isPut, boolean isEdit) {
        // The switch maps to productState 1 for on and 2 for off.
        uiInfo.setProductState(isPut ? 1 : 2);
        String position = etSort.getText().toString();
        // An empty sort field keeps the previous position. Otherwise the text is parsed, so "7"
        // sets position 7, while non-numeric text such as "7a" makes Integer.parseInt throw
        // NumberFormatException.
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(position)) {
            uiInfo.setPosition(Integer.parseInt(position));
        }
        presenter.editSelfCommodity(uiInfo,isEdit);
    }


    @SuppressLint("CheckResult")
    public void setHeaderView() {
        // The old header is removed first, so repeated calls after banner events or setUiInfo
        // replace the header rather than stacking new ones.
        llHeader.removeAllViews();
        View view = null;
        tvTitleTips = null;
        // Captured as final so the photo button opens the banner editor with the list as it stood
        // when this header was built. Each rebuild captures the current list.
        final ArrayList infos = uiInfo.getBannerInfos();
        // A non-empty banner list selects the edit-style header with the carousel; otherwise the
        // add-style header with the title counter is used.
        if (infos != null && infos.size() > 0) {
            view = inflater.inflate(R.layout.layout_self_commodity_edit_header, null);
            banner = (Banner) view.findViewById(R.id.banner);
            banner.setImages(CommodityBannerActivity.getImageList(infos))
                    .setImageLoader(new GlideImageLoader(this))
                    .setDelayTime(5000)
                    .start();
            etTitle = view.findViewById(R.id.etTitle);
            if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(uiInfo.getTitle())) {
                etTitle.setText(uiInfo.getTitle());
                etTitle.setSelection(uiInfo.getTitle().length());
            }
            btnTakePhoto = (ImageView) view.findViewById(R.id.btnTakePhoto);
            RxView.clicks(btnTakePhoto).subscribe(o -> CommodityBannerActivity.launch(this, infos));
            if(state  != STATE_INFO) {
                addDisposable(
                        //title
                        RxTextView.textChanges(etTitle).subscribe(t -> uiInfo.setTitle(t.toString()))

                );
            }else{
                btnTakePhoto.setVisibility(View.GONE);
                etTitle.setFocusable(false);
                etTitle.setFocusableInTouchMode(false);

            }

        } else {
            view = inflater.inflate(R.layout.layout_self_commodity_add_header, null);
            tvTitleTips = (TextView) view.findViewById(R.id.tvTitleTips);
            btnTakePhoto = (ImageView) view.findViewById(R.id.btnTakePhoto);
            etTitle = (EditText) view.findViewById(R.id.etTitle);
            etTitle.setText(uiInfo.getTitle());
            // This branch calls length() on the title without a null check, so the title must be
            // non-null when no banners exist.
            etTitle.setSelection(uiInfo.getTitle().length());
            RxView.clicks(btnTakePhoto).subscribe(o -> CommodityBannerActivity.launch(this, infos));
        }
        llHeader.addView(view);

        // Each rebuild subscribes to the new title field, keeping uiInfo's title in step with
        // typing. With tvTitleTips present, typing "Apple" shows "5/" followed by the
        // self_commodity_title_num integer resource.
        RxTextView.textChanges(etTitle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    uiInfo.setTitle(t.toString());
                    if (tvTitleTips != null) {
                        tvTitleTips.setText(t.toString().length() + "/" + getResources().getInteger(R.integer.self_commodity_title_num));
                    }
                });
    }





    @Override
    public CommodityInfo getUiInfo() {
        return uiInfo;
    }

    @Override
    public void setUiInfo(CommodityInfo commodityInfo) {
        // Replacing the model and then rebuilding the header makes the banner, title field and
        // photo button match the new info before the rows below are filled.
        this.uiInfo = commodityInfo;
        setHeaderView();
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareRoutineImageInfo info = new ShareRoutineImageInfo();
                info.setAction(1);
                // The share info uses the id and title of the commodityInfo passed to this call,
                // captured by the listener.
                info.setProductId(commodityInfo.getSubstanceId());
                info.setName(commodityInfo.getTitle());
                MySampleCodeActivity.launch(SelfCommodityOptActivity.this,info);
            }
        });
        //title
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(uiInfo.getTitle())) {
            etTitle.setText(uiInfo.getTitle());
            // The cursor moves to the end of the title only in edit mode; in info mode the field
            // is not focusable.
            if(state == STATE_EDIT)
                etTitle.setSelection(uiInfo.getTitle().length());
        }
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(uiInfo.getCategoryName())) {
            iivAssort.setRightText(uiInfo.getCategoryName());
        }
        if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(uiInfo.getBrandName())) {
            iivBrand.setRightText(uiInfo.getBrandName());
        }
        // Built as the charge way's name followed by the unit name in parentheses, so a way name
        // "Weight" with unit "kg" gives "Weight(kg)".
        String charge = AppUtil.getChargeWayName(uiInfo.getChargeWay()) + "(" + uiInfo.getChargeUnitName() + ")";
        iivChargeUnit.setRightText(charge);
        refreshState();
        // getPosition().intValue() requires a non-null position in the loaded info.
        etSort.setText(String.valueOf(uiInfo.getPosition().intValue()));
        swProduct.setChecked(uiInfo.getProductState() == 1 ? true : false);
    }

    /**
     * These getters let the presenter reach the widgets; getBanner and getEtTitle return the views
     * from the latest setHeaderView call.
     */
    @Override
    public Banner getBanner() {
        return banner;
    }

    @Override
    public EditText getEtTitle() {
        return etTitle;
    }

    @Override
    public ItemInfoView getIivAssort() {
        return iivAssort;
    }

    @Override
    public ItemInfoView getIivBrand() {
        return iivBrand;
    }

    @Override
    public ItemInfoView getIivChargeUnit() {
        return iivChargeUnit;
    }

    @Override
    public ItemInfoView getIivSell() {
        return iivSell;
    }

    @Override
    public ItemInfoView getIivDetails() {
        return iivDetails;
    }

    @Override
    public EditText getEtSort() {
        return etSort;
    }

    @Override
    public SwitchView getSwProduct() {
        return swProduct;
    }

    @Override
    public LinearLayout getLlFooter() {
        return llFooter;
    }

    @Override
    public LinearLayout getLlState() {
        return llState;
    }

    @Override
    public TextView getBtnCode() {
        return btnCode;
    }

    @Override
    public LinearLayout getLlCommodity() {
        return llCommodity;
    }

    @Override
    public LinearLayout getLlHeader() {
        return llHeader;
    }

}
