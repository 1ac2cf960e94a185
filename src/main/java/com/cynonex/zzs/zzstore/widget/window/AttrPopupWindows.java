/*
 * Full-screen popup, anchored to the bottom, for choosing a commodity's attributes, quantity,
 * charge-way amount and remark before ordering. The constructor inflates dialog_attr, binds the
 * views and wires the quantity field, step buttons and outer frame. setCommodityInfo then loads a
 * clone of the commodity, builds an AttrAdapter over its attributes, prices it and shows or hides
 * the remark and charge-way rows. Price text comes from the static setTvUnitPrice and
 * setTvUnitPriceOnly. For service and purchase items these also rerun on each OrderUnitPriceEvent
 * from RxBus while the popup is showing. getCommodityInfo writes the selections back into the same
 * info object, or returns null when the charge-way input is rejected.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.AttrAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderUnitPriceEvent;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.disposables.Disposable;

/**
 * 属性弹出框
 */

public class AttrPopupWindows extends PopupWindow {
    private Context      mContext;
    private View         mView;
    /**
     * Null until setAdapter or setCommodityInfo runs; setTvUnitPrice needs it non-null whenever
     * the commodity has no discuss-or-price text.
     */
    private AttrAdapter  adapter = null;
    /**
     * Starts as an empty CommodityInfo so the setNum(1) call in the constructor has an object to
     * write into before setCommodityInfo replaces it.
     */
    private CommodityInfo info    = new CommodityInfo();

    private RecyclerView     recycler;
    private TextView         tvUnitPrice;
    private LinearLayout     llChangeUnit;
    private LinearLayout     llBottomBtn;
    private LinearLayout     llRemark;
    private TextView         btnRight;
    private TextView         btnLeft;
    private ImageView        btnBack;
    private TextView         tvChangeUnit;
    private TextView         tvChangeUnitName;
    private EditText         etNum;
    private ImageView        ivDecrease;
    private ImageView        ivIncrease;
    private TextView         tvChangeWay;
    private TextView         tvChangeWayUnit;
    private EditText         etChangeWay;
    private LinearLayout     llChangeWay;
    private ImageView        ivImage;
    private TextView         tvMinimumSale;
    private View             spiltChangeUnit;
    private EditText         etRemark;
    private View             spiltRemark;
    private ReduceInterface  reduceInterface;

    /**
     * Hook applied to every parsed quantity before the 1..999 clamp; for example a takeNum that
     * returns 0 makes the field reset to 1.
     */
    public interface ReduceInterface {
        int takeNum(int num);
    }

    /**
     * Passing null makes the quantity listener use the typed number as is.
     */
    public void setIncreaseInterface(ReduceInterface reduceInterface) {
        this.reduceInterface = reduceInterface;
    }

    /**
     * Loads the image as a bitmap capped at 600x600 and, once ready, rounds its corners by the
     * dp_10 dimension in pixels before setting it. The rounding is why a custom target is used
     * instead of loading straight into the ImageView.
     */
    private static void loadImage(final Context mContext, final ImageView ivImage, String imagePath) {
        GlideApp.with(mContext)
                .asBitmap()
                .load(imagePath)
                .override(600, 600)
                .placeholder(R.mipmap.bg_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap roundBitmap = BitmapUtil.getRoundedCornerBitmap(resource, mContext.getResources().getDimensionPixelSize(R.dimen.dp_10));
                        ivImage.setImageBitmap(roundBitmap);
                    }
                });
    }

    @SuppressLint({"CheckResult", "WrongConstant"})
    public AttrPopupWindows(final Context mContext) {
        super(mContext);
        this.mContext = mContext;
        this.mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_attr, null);

        recycler = mView.findViewById(R.id.recycler);
        tvUnitPrice = mView.findViewById(R.id.tvUnitPrice);
        llChangeUnit = mView.findViewById(R.id.llChangeUnit);
        llBottomBtn = mView.findViewById(R.id.llBottomBtn);
        llRemark = mView.findViewById(R.id.llRemark);
        btnRight = mView.findViewById(R.id.btnRight);
        btnLeft = mView.findViewById(R.id.btnLeft);
        ivImage = mView.findViewById(R.id.ivImage);
        btnBack = mView.findViewById(R.id.btnBack);
        tvChangeUnit = mView.findViewById(R.id.tvChangeUnit);
        tvChangeUnitName = mView.findViewById(R.id.tvChangeUnitName);
        etNum = mView.findViewById(R.id.etNum);
        etRemark = mView.findViewById(R.id.etRemark);
        ivDecrease = mView.findViewById(R.id.ivDecrease);
        ivIncrease = mView.findViewById(R.id.ivIncrease);
        tvChangeWay = mView.findViewById(R.id.tvChangeWay);
        tvChangeWayUnit = mView.findViewById(R.id.tvChangeWayUnit);
        etChangeWay = mView.findViewById(R.id.etChangeWay);
        llChangeWay = mView.findViewById(R.id.llChangeWay);
        tvMinimumSale = mView.findViewById(R.id.tvMinimumSale);
        spiltChangeUnit = mView.findViewById(R.id.spiltChangeUnit);
        spiltRemark = mView.findViewById(R.id.spiltRemark);
        flParent = mView.findViewById(R.id.flParent);

        // Runs before the textChanges subscription below; RxBinding's textChanges emits the
        // current text on subscribe, so the listener at once sees 1 and prices the still-empty
        // info.
        setNum(1);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        btnBack.setOnClickListener(v -> dismiss());
        // Clamps the typed quantity into 1..999 and reprices on each edit. Out-of-range values are
        // written back through setNum, whose setText fires this listener again with the clamped
        // text. Typing 1200 gives setNum(999), then a second pass stores 999. An empty field is
        // ignored, leaving the previous quantity in info.
        RxTextView.textChanges(etNum).subscribe(charSequence -> {
            if (StringUtil.isEmpty(charSequence.toString()))
                return;
            int result = Integer.parseInt(charSequence.toString());
            if (reduceInterface != null) {
                result = reduceInterface.takeNum(Integer.parseInt(charSequence.toString()));
            } else {
                result = Integer.parseInt(charSequence.toString());
            }
            if (result >= 1) {
                if (result <= 999) {
                    info.setNum(result);
                } else {
                    setNum(999);
                }
            } else {
                setNum(1);
            }
            setTvUnitPriceOnly(info, tvUnitPrice);
        });

        // Remark text is mirrored into info on every change, so getCommodityInfo needs no separate
        // read of etRemark.
        RxTextView.textChanges(etRemark).subscribe(charSequence -> info.setRemark(charSequence.toString()));

        // The step buttons do not clamp themselves: at 1, decrease calls setNum(0), and the etNum
        // listener turns that 0 into setNum(1); likewise 999 plus 1 becomes 999.
        RxView.clicks(ivDecrease)
                .subscribe(o -> setNum(info.getNum() - 1));
        RxView.clicks(ivIncrease)
                .subscribe(o -> setNum(info.getNum() + 1));
        // Goes through the overridden dismiss, so the window dim and the price subscription are
        // cleared as well.
        RxView.clicks(flParent)
                .subscribe(o -> dismiss());

        // 设置AttrPopupWindows的View
        this.setContentView(mView);

        // 设置AttrPopupWindows弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置AttrPopupWindows弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置AttrPopupWindows弹出窗体可获得焦点
        this.setFocusable(true);

        // 设置AttrPopupWindows弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);

        // 设置AttrPopupWindows弹出窗体的背景
        this.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent));

        // 防止虚拟软键盘被弹出菜单遮住
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Kept so showAtLocation(View) can reach the inherited four-argument showAtLocation; the
        // field holds this same instance.
        popupWindows = this;
    }

    private AttrPopupWindows popupWindows;
    private FrameLayout      flParent;
    /**
     * Null when never subscribed or cleared for non-service items; disposed but non-null after
     * dismiss, which is the state showAtLocation checks to resubscribe.
     */
    private Disposable       unitPriceDisposable;

    /**
     * Disposes any earlier subscription first so at most one listener reprices the popup. Each
     * OrderUnitPriceEvent reruns setTvUnitPrice against the current adapter selection and then
     * rebuilds the charge-way labels; errors are only printed.
     */
    private void subscribeUnitPrice() {
        if (unitPriceDisposable != null)
            unitPriceDisposable.dispose();
        unitPriceDisposable = RxBus.getDefault().toObservable(OrderUnitPriceEvent.class).subscribe(event -> {
            CommodityInfo bean = info;
            setTvUnitPrice(bean, adapter, tvUnitPrice, tvMinimumSale, ivImage);
            // bean is the same reference as info, so this leaves info pointing at the object
            // setTvUnitPrice changed in place.
            info = bean;
            initChargeWayText();
        }, Throwable::printStackTrace);
    }

    /**
     * Shows or hides the quantity row together with its divider.
     */
    public void visibilityChangeUnit(int visibility) {
        this.llChangeUnit.setVisibility(visibility);
        this.spiltChangeUnit.setVisibility(visibility);
    }

    /**
     * Builds the two buy labels as a black heading in the font_14 size. The charge-way label gets
     * a gray suffix in the font_12 size with the limit and charge unit when isBuyLimit holds, and
     * the unit label gets the same when isBuyLimitEqualsOne holds; both also need isCanBuyLimit.
     * Otherwise the unit label falls back to plain text ending in 数.
     */
    private void initChargeWayText() {
        int FONT_16 = mContext.getResources().getDimensionPixelSize(R.dimen.font_14);
        int FONT_14 = mContext.getResources().getDimensionPixelSize(R.dimen.font_12);
        SpannableStringUtil.Builder buyWay = SpannableStringUtil.getBuilder("购买" + AppUtil.getChargeWay(info.getChargeWay())).setTextSize(FONT_16).setForegroundColor(AppUtil.getColorId(mContext, R.color.black));
        // Computed once and reused for both labels.
        boolean isShow = AppApplication.getAppComponent().getBuyLimitInfo().isCanBuyLimit(info);
        if (info.isBuyLimit() && (isShow))
            tvChangeWay.setText(buyWay.append(" 限购" + info.getRecordsBean().getBuyLimit() + info.getChargeUnitName()).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99)).setTextSize(FONT_14).create());
        else
            tvChangeWay.setText(buyWay.create());

        SpannableStringUtil.Builder buyUnit = SpannableStringUtil.getBuilder("购买" + info.getBuyUnitName()).setTextSize(FONT_16).setForegroundColor(AppUtil.getColorId(mContext, R.color.black));
        if (info.isBuyLimitEqualsOne() && (isShow))
            tvChangeUnit.setText(buyUnit.append(" 限购" + info.getRecordsBean().getBuyLimit() + info.getChargeUnitName()).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99)).setTextSize(FONT_14).create());
        else
            tvChangeUnit.setText("购买" + info.getBuyUnitName() + "数");
        tvChangeUnitName.setText(info.getBuyUnitName());
    }

    // 显示AttrPopupWindows
    public void showAtLocation(View v) {
        // mContext must be an Activity for this cast; the activity window is dimmed to 0.6 alpha
        // while the popup is up.
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        // Only a subscription disposed by an earlier dismiss is renewed; a null disposable means
        // the current item does not listen for price events.
        if (unitPriceDisposable != null && unitPriceDisposable.isDisposed())
            subscribeUnitPrice();
        popupWindows.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // 销毁AttrPopupWindows
    @Override
    public void dismiss() {
        // Restores full window alpha and hides the keyboard for both inputs. The price
        // subscription is then disposed but kept, so the next showAtLocation renews it.
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
        AppUtil.hideSoftInput(mContext, etChangeWay);
        AppUtil.hideSoftInput(mContext, etNum);
        if (unitPriceDisposable != null)
            unitPriceDisposable.dispose();
        super.dismiss();
    }

    /**
     * Replaces the adapter used for price lookups and by getCommodityInfo, not only the one on
     * screen.
     */
    public void setAdapter(AttrAdapter adapter) {
        this.adapter = adapter;
        recycler.setAdapter(adapter);
    }

    public void visibilityChangeWay(int visibility) {
        llChangeWay.setVisibility(visibility);
    }

    /**
     * Prices info and writes the result into the given views, changing info in place and returning
     * the same object. A non-null discuss-or-price text is shown as is and skips the attribute
     * lookup. Otherwise adapter must be non-null, since its current data selects the city product
     * item.
     */
    public static CommodityInfo setTvUnitPrice(CommodityInfo info, AttrAdapter adapter, TextView tvUnitPrice, TextView tvMinimumSale, ImageView ivImage) {
        Context context = AppApplication.getContext();
        //初始化默认的价格
        SpannableStringBuilder isDiscussOrPrice = info.getIsDiscussOrPrice();
        if (isDiscussOrPrice != null) {
            tvUnitPrice.setText(isDiscussOrPrice);
            loadImage(context, ivImage, info.getImage());
        } else {
            ArrayList<CityProductItemBean> cityProductItems = info.getCityProductItem();
            //根据属性列表获取该城市下的商品
            CityProductItemBean.ProductItemBean productItemBean = OrderPresenter.getCityProductItem(adapter.getData(), cityProductItems);
            // With no matching product item a toast is shown and info returns untouched, so the
            // price text and image keep their previous values.
            if (productItemBean == null) {
                Toast.makeText(context, context.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
                return info;
            } else {
                info.setProductItemBean(productItemBean);
            }

            loadImage(context, ivImage, info.getImage());
            setTvUnitPriceOnly(info, tvUnitPrice);
            // Hidden first so a note from an earlier selection does not linger. It is shown only
            // for a non-zero minimum sale and a charge way other than 1; a minimum of 0.5 with
            // unit kg reads 不足0.5kg,按0.5kg计价.
            tvMinimumSale.setVisibility(View.GONE);
            if (productItemBean.getMinimumSale() != null && productItemBean.getMinimumSale().doubleValue() != 0 && info.getChargeWay() != null && info.getChargeWay() != 1) {
                tvMinimumSale.setVisibility(View.VISIBLE);
                tvMinimumSale.setText("不足" + productItemBean.getMinimumSale() + info.getChargeUnitName() + ",按" + productItemBean.getMinimumSale() + info.getChargeUnitName() + "计价");
            }
        }

        return info;
    }

    /**
     * Chooses between the activity price and the regular price. When buy-limit records exist and
     * info has an added-bought amount, the record whose id matches info's record id decides. Its
     * bought amount plus the added amount must pass isTakeActivityPrice, and the current time must
     * fall between the activity's active and effective times. A matching record with both bought
     * and limit set ends the search either way. With no such record the fallback below checks only
     * the activity flag, isCanBuyLimit and that an activity exists.
     */
    public static void setTvUnitPriceOnly(CommodityInfo info, TextView tvUnitPrice) {
        boolean b_activity = false;
        ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitInfos = AppApplication.getAppComponent().getBuyLimitInfo().getInfos();

        if (buyLimitInfos != null && buyLimitInfos.size() > 0 && info.getAddBought() != null) {
            Double addBougt = info.getAddBought();
            for (BuyLimitInfo.BuyLimitItemInfo limitItemInfo : buyLimitInfos) {
                if (info.getRecordsBean() != null && info.getRecordsBean().getId() != null && info.getRecordsBean().getId().equals(limitItemInfo.getId())) {
                    if (limitItemInfo.getBought() != null && limitItemInfo.getBuyLimit() != null) {
                        // For example bought 3 plus addBought 2 gives the sum 5 that
                        // isTakeActivityPrice is checked against.
                        Double boughtPrice = ArithUtil.add(limitItemInfo.getBought(), addBougt);
                        boolean isShow = AppApplication.getAppComponent().getBuyLimitInfo().isCanBuyLimit(info);
                        if (info.isTakeActivity() && limitItemInfo.isTakeActivityPrice(boughtPrice) && DateUtil.isEffectiveDate(new Date(), DateUtil.str2Date(info.getRecordsBean().getActivity().getActiveTime()), DateUtil.str2Date(info.getRecordsBean().getActivity().getEffectiveTime())) && (isShow)) {
                            // The text is the price and unit joined by a slash, e.g. 12.5 and kg
                            // give 12.5/kg, passed to getSymbolMoney.
                            tvUnitPrice.setText(AppUtil.getSymbolMoney(info.getActivityPrice() + "/" + info.getChargeUnitName()));
                            b_activity = true;
                        } else {
                            tvUnitPrice.setText(AppUtil.getSymbolMoney(info.getPrice() + "/" + info.getChargeUnitName()));
                            b_activity = true;
                        }
                        break;
                    }
                }
            }
        }
        if (!b_activity) {
            boolean isShow = AppApplication.getAppComponent().getBuyLimitInfo().isCanBuyLimit(info);
            if (info.isTakeActivity() && (isShow) && info.getRecordsBean() != null && info.getRecordsBean().getActivity() != null)
                tvUnitPrice.setText(AppUtil.getSymbolMoney(info.getActivityPrice() + "/" + info.getChargeUnitName()));
            else
                tvUnitPrice.setText(AppUtil.getSymbolMoney(info.getPrice() + "/" + info.getChargeUnitName()));
        }
    }

    /**
     * Returns the popup's own info object, not a copy, after copying the adapter's attribute
     * selection and property name into it. For service and purchase items with a charge way other
     * than 1, the charge-way field must hold a non-zero number. Empty, zero or unparsable input
     * shows a toast and returns null, as does any exception in this branch. Other items never
     * return null.
     */
    public CommodityInfo getCommodityInfo() {
        if (AppUtil.isService(info.getServiceType()) || AppUtil.isPurchase(info.getServiceType())) {
            try {
                if (adapter != null) {
                    info.setAttrInfos(adapter.getData());
                    info.setPropertysName(AppUtil.initPropertysName(info.getAttrInfos()));
                }
                if (info.getChargeWay() != null && info.getChargeWay() != 1) {
                    if (StringUtil.isEmpty(etChangeWay.getText().toString())) {
                        Toast.makeText(mContext, "购买商品的信息未填写", Toast.LENGTH_SHORT).show();
            return null;
        }
        // An input such as a lone decimal point fails Double.parseDouble and lands in the catch
        // below.
        double price = Double.parseDouble(etChangeWay.getText().toString());
        if (price == 0) {
            Toast.makeText(mContext, "商品购买计价不能为零", Toast.LENGTH_SHORT).show();
            return null;
        } else
            info.setChargeWayNum(price);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, mContext.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
                return null;
            }
        } else if (adapter != null) {
            info.setAttrInfos(adapter.getData());
            info.setPropertysName(AppUtil.initPropertysName(info.getAttrInfos()));
        }
        return info;
    }

    public Integer getNum() {
        return info.getNum();
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    public void setCommodityInfo(CommodityInfo commodityInfo) {
        // Stores the result of AppUtil.deepCloneObject, not the passed object, as info; everything
        // below works on that result.
        info = AppUtil.deepCloneObject(commodityInfo);
        // Resets the quantity to 1 before the adapter is rebuilt; as a side effect the etNum
        // listener reprices the new info.
        setNum(1);
        adapter = new AttrAdapter(mContext, info.getAttrInfos());
        recycler.setAdapter(adapter);
        // commodityInfo now points at the same object as info, so the swap around setTvUnitPrice
        // keeps one shared instance.
        commodityInfo = info;
        setTvUnitPrice(commodityInfo, adapter, tvUnitPrice, tvMinimumSale, ivImage);
        info = commodityInfo;
        // Only service and purchase items listen for price events, and the remark row is shown
        // only for purchase items. Other items dispose and null any old subscription so
        // showAtLocation will not revive it.
        if (AppUtil.isService(info.getServiceType()) || AppUtil.isPurchase(info.getServiceType())) {
            if (AppUtil.isPurchase(info.getServiceType())) {
                llRemark.setVisibility(View.VISIBLE);
                spiltRemark.setVisibility(View.VISIBLE);
            } else {
                llRemark.setVisibility(View.GONE);
                spiltRemark.setVisibility(View.GONE);
            }

            subscribeUnitPrice();
        } else if (unitPriceDisposable != null) {
            unitPriceDisposable.dispose();
            unitPriceDisposable = null;
        }

        // A charge way other than 1 needs a typed amount: the row is shown and the field is set up
        // by initEditPricePoint. A stored amount of null or 0 leaves the field empty, so
        // getCommodityInfo will ask for input.
        if (info.getChargeWay() != null && info.getChargeWay() != 1) {
            llChangeWay.setVisibility(View.VISIBLE);
            AppUtil.initEditPricePoint(etChangeWay);
            double price = info.getChargeWayNum() != null ? info.getChargeWayNum() : 0;
            if (price == 0)
                etChangeWay.setText("");
            else
                setChangeWayNum(price);

            tvChangeWayUnit.setText(info.getChargeUnitName());
        } else
            llChangeWay.setVisibility(View.GONE);
        initChargeWayText();

        // Each press clears the charge-way field for fresh input; returning false lets the
        // EditText still handle the touch, taking focus and placing the cursor.
        etChangeWay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                etChangeWay.setText("");
            }
            return false;
        });
    }

    /**
     * Null is ignored. The cursor goes to the end, and setText triggers the etNum listener, which
     * applies the 1..999 clamp and reprices.
     */
    public void setNum(Integer num) {
        if (num != null) {
            info.setNum(num);
            etNum.setText(String.valueOf(num));
            etNum.setSelection(num.toString().length());
        }
    }

    /**
     * Writes the double's String form, so 2 shows as 2.0, and moves the cursor to the end.
     */
    public void setChangeWayNum(Double changeWayNum) {
        if (changeWayNum != null) {
            etChangeWay.setText(String.valueOf(changeWayNum));
            etChangeWay.setSelection(etChangeWay.getText().toString().length());
        }
    }

    /**
     * Makes the right button visible with the given label and listener; calling it again replaces
     * both.
     */
    public void setRightOnClick(String msg, View.OnClickListener onClickListener) {
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(msg);
        btnRight.setOnClickListener(onClickListener);
    }

    /**
     * Same as setRightOnClick, for the left button.
     */
    public void setLeftOnClick(String msg, View.OnClickListener onClickListener) {
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setText(msg);
        btnLeft.setOnClickListener(onClickListener);
    }

    /**
     * These getters hand out the inflated views so callers can adjust them after construction.
     */
    public RecyclerView getRecycler() {
        return recycler;
    }

    public ImageView getBtnBack() {
        return btnBack;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public TextView getBtnLeft() {
        return btnLeft;
    }

    public TextView getTvUnitPrice() {
        return tvUnitPrice;
    }

    public TextView getTvChangeUnit() {
        return tvChangeUnit;
    }

    public TextView getTvChangeUnitName() {
        return tvChangeUnitName;
    }

    public EditText getEtNum() {
        return etNum;
    }

    public ImageView getIvDecrease() {
        return ivDecrease;
    }

    public ImageView getIvIncrease() {
        return ivIncrease;
    }

    public TextView getTvChangeWay() {
        return tvChangeWay;
    }

    public TextView getTvChangeWayUnit() {
        return tvChangeWayUnit;
    }

    public EditText getEtChangeWay() {
        return etChangeWay;
    }

    public LinearLayout getLlChangeWay() {
        return llChangeWay;
    }

    public LinearLayout getLlBottomBtn() {
        return llBottomBtn;
    }
}
