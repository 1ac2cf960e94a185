/*
 * A bottom popup sheet that collects a product's attribute choices, a quantity and, for some
 * charge ways, a measured amount, then writes them back into a CommodityInfo. The constructor
 * inflates the layout, wires the quantity field and the +/- buttons, and sets the window options.
 * setCommodityInfo fills the views from an info object and builds the AttrAdapter.
 * getCommodityInfo later writes num, the selected attributes, the price and the amount into that
 * same object, so setCommodityInfo must run first. showAtLocation dims the host and dismiss
 * restores it, which needs an Activity Context.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.d.a.c.d;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.AttrAdapter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderUnitPriceEvent;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import java.math.BigDecimal;
import java.util.List;

import org.a.a.a_2;

/**
 * 属性popupWindows dialog
 */

public class AttrPopupWindows extends PopupWindow {


  private Context mContext;
  private View mView;
  private TextView tvTitle;
  private TextView tvUnitPrice;
  private LinearLayout llChangeUnit;
  private RecyclerView recycle;
  private LinearLayout llBottomBtn;
  private LinearLayout llTop;
  private TextView btnRight;
  private TextView btnLeft;
  private ImageView btnBack;
  private EditText etNum;
  private TextView tvChangeUnit;
  private TextView tvChangeUnitName;
  private ImageView ivDecrease;
  private ImageView ivIncrease;
  private TextView tvChangeWay;
  private TextView tvChangeWayUnit;
  /**
   * Holds this instance so showAtLocation can reach PopupWindow's four-argument showAtLocation
   * overload.
   */
  private AttrPopupWindows popupWindows;
  private EditText etChangeWay;
  private LinearLayout llChangeWay;
  /**
   * Quantity last accepted from etNum; only the etNum subscriber in the constructor assigns it,
   * and each assignment is clamped to 1..999, so it starts at 1 and stays in that range.
   */
  private int num=1;
  /**
   * Source of the selected attributes for getCommodityInfo; both setAdapter and setCommodityInfo
   * replace it, and whichever ran last wins.
   */
  private AttrAdapter adapter=null;
  /**
   * Set by setCommodityInfo and mutated by getCommodityInfo; it is null until then, so
   * getCommodityInfo and setTvUnitPrice must not run earlier.
   */
  private CommodityInfo info=null;
  /**
   * Optional hook that adjusts a typed quantity before the 1..999 clamp.
   */
  private ReduceInterface reduceInterface=null;
  @SuppressLint({"CheckResult", "WrongConstant"})
  public AttrPopupWindows(Context mContext) {
    super(mContext);
    this.mContext=mContext;
    final LayoutInflater inflater = (LayoutInflater) mContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mView = inflater.inflate(R.layout.dialog_attr, null);
    recycle = (RecyclerView) mView.findViewById(R.id.recycle);
    tvUnitPrice = (TextView) mView.findViewById(R.id.tvUnitPrice);
    llChangeUnit = (LinearLayout) mView.findViewById(R.id.llChangeUnit);
    llBottomBtn = (LinearLayout) mView.findViewById(R.id.llBottomBtn);
    llTop = (LinearLayout) mView.findViewById(R.id.llTop);
    btnRight = (TextView) mView.findViewById(R.id.btnRight);
    btnLeft = (TextView) mView.findViewById(R.id.btnLeft);
    btnBack = (ImageView) mView.findViewById(R.id.btnBack);
    etNum = (EditText) mView.findViewById(R.id.etNum);
    tvTitle = (TextView) mView.findViewById(R.id.tvTitle);
    tvChangeUnit = (TextView) mView.findViewById(R.id.tvChangeUnit);
    tvChangeUnitName = (TextView) mView.findViewById(R.id.tvChangeUnitName);
    ivDecrease = (ImageView) mView.findViewById(R.id.ivDecrease);
    ivIncrease = (ImageView) mView.findViewById(R.id.ivIncrease);
    tvChangeWay = (TextView) mView.findViewById(R.id.tvChangeWay);
    tvChangeWayUnit = (TextView) mView.findViewById(R.id.tvChangeWayUnit);
    etChangeWay = (EditText) mView.findViewById(R.id.etChangeWay);
    llChangeWay = (LinearLayout) mView.findViewById(R.id.llChangeWay);
    // Shows the starting quantity 1 in the field; only the text is written here.
    setNum(num);
    recycle.setHasFixedSize(true);
    recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    btnBack.setOnClickListener(v -> dismiss());
    // Parses the received text and derives num from the hook's result, or from the parsed value
    // when there is no hook, then clamps it to 1..999; the text is rewritten only when it differs
    // from num. Example: typing 1500 gives num 999 and the text "999"; typing 0 gives 1; if the
    // hook maps 7 to 5, anInt 7 differs from num, so the text becomes "5".
    d.b(etNum).subscribe(v->{
      if (!a_2.a(v.toString())){
        int anInt =Integer.parseInt(v.toString());
        if (reduceInterface!=null) {
          num = reduceInterface.takeNum(anInt);
        } else {
          num = Integer.parseInt(v.toString());
        }
          // 数量限制在1到999之间
          if (num < 1) {
            num = 1;
            setNum(num);
          } else if (num > 999) {
            num = 999;
            setNum(num);
          }
          else if(anInt!=num){
            setNum(num);
          }
      }
    });
    // Rewrites etNum from num on each emission, discarding any text the subscriber above did not
    // accept.
    com.d.a.b.a_2.a(etNum).subscribe(v->{
      setNum(num);
    });
    // The buttons write num-1 or num+1 as text only; num itself is not changed here.
    com.d.a.b.a_2.a(ivDecrease).subscribe(v->{
        setNum(num-1);
    });
    com.d.a.b.a_2.a(ivIncrease).subscribe(v->{
      setNum(num+1);
    });
    setContentView(mView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // Focusable so the two EditTexts inside the popup can take keyboard input.
    setFocusable(true);
    setAnimationStyle(R.style.Animation);
    setBackgroundDrawable(new ColorDrawable(0xb0000000));
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    popupWindows=this;
  }

  @Override
  public void dismiss() {
    // Restores the full opacity that showAtLocation dimmed and hides the keyboard from both
    // fields; the cast needs an Activity Context.
    AppUtil.setWindowAlpha((Activity) mContext, 1f);
    AppUtil.hideSoftInput(mContext,etChangeWay);
    AppUtil.hideSoftInput(mContext,etNum);
    super.dismiss();
  }
  public ImageView getBtnBack() {
    return btnBack;
  }

  public TextView getBtnLeft() {
    return btnLeft;
  }

  public TextView getBtnRight() {
    return btnRight;
  }
  /**
   * Returns the same info object with the current choices written in. If validation or the product
   * lookup fails, it shows a toast and returns null, and callers must treat null as a reason not
   * to proceed.
   */
  public CommodityInfo getCommodityInfo() {
    if (AppUtil.isService(info.getServiceType())||AppUtil.isPurchase(info.getServiceType())){
      try {
        if (adapter!=null) {
        // Finds the product item that matches the selected attributes; a null result fails at
        // getStorePrice and lands in the catch below.
        CityProductItemBean.ProductItemBean cityProductItem = OrderPresenter.getCityProductItem(adapter.getData(),info.getCityProductItem());
          // The store price, when present, overrides info's price.
          if (cityProductItem.getStorePrice()!=null){
            info.setPrice(new BigDecimal(cityProductItem.getStorePrice()));
          }
          info.setProductItemBean(cityProductItem);
          info.setPropertysName(cityProductItem.getSkuStr());
          info.setAttrInfos(adapter.getData());
        }

        info.setNum(num);
        // Charge way 1 and null need only num. Any other charge way also needs the amount field,
        // which is rejected when the a_2.a check on its text holds or when it parses to zero, as
        // "0.00" does; "2.5" is stored as 2.5.
        if (info.getChargeWay()!=null){
          if (info.getChargeWay()!=1){
            if (a_2.a(etChangeWay.getText().toString())){
              Toast.makeText(mContext, "购买商品的信息未填写", Toast.LENGTH_SHORT).show();
              return null;
            }
            double anDouble = Double.parseDouble(etChangeWay.getText().toString());
            if (anDouble==0){
              Toast.makeText(mContext, "商品购买计价不能为零", Toast.LENGTH_SHORT).show();
              return null;
            }
            info.setChargeWayNum(anDouble);
          }
        }
      }catch (Exception e){
        // Any exception in this branch, number parsing included, ends with a toast and a null
        // result.
        e.printStackTrace();
        Toast.makeText(mContext, mContext.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
        return null;
      }
    }else{
      // Other service types skip the product lookup and build the property name from the attribute
      // list.
      info.setNum(num);
      if (adapter!=null) {
        info.setAttrInfos(adapter.getData());
        info.setPropertysName(AppUtil.initPropertysName(info.getAttrInfos()));
      }
    }
    return info;
  }
  public EditText getEtChangeWay() {
    return etChangeWay;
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

  public LinearLayout getLlBottomBtn() {
    return llBottomBtn;
  }

  public LinearLayout getLlChangeUnit() {
    return llChangeUnit;
  }

  public LinearLayout getLlChangeWay() {
    return llChangeWay;
  }

  public LinearLayout getLlTop() {
    return llTop;
  }

  public int getNum() {
    return num;
  }

  public RecyclerView getRecycle() {
    return recycle;
  }

  public TextView getTvChangeUnit() {
    return tvChangeUnit;
  }

  public TextView getTvChangeUnitName() {
    return tvChangeUnitName;
  }

  public TextView getTvChangeWay() {
    return tvChangeWay;
  }

  public TextView getTvChangeWayUnit() {
    return tvChangeWayUnit;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  public TextView getTvUnitPrice() {
    return tvUnitPrice;
  }

  /**
   * Replaces the adapter that getCommodityInfo reads; setCommodityInfo builds its own, so call
   * this after it to keep a custom adapter.
   */
  public void setAdapter(AttrAdapter adapter) {
    this.adapter = adapter;
    recycle.setAdapter(adapter);
  }

  /**
   * Shows the amount through Double.toString, so 2.0 appears as "2.0", and moves the caret to the
   * end; null is ignored.
   */
  public void setChangeWayNum(Double num) {
    if (num!=null) {
      etChangeWay.setText(num.toString());
      etChangeWay.setSelection(etChangeWay.getText().toString().length());
    }
  }

  /**
   * Fills the quantity text, the title, the unit price for charge way 1, a fresh AttrAdapter over
   * info's attributes and the amount row chosen by charge way; it must run before
   * getCommodityInfo.
   */
  @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
  public void setCommodityInfo(CommodityInfo info) {
    this.info = info;
    setNum(info.getNum());
    setTitle(info.getServiceType());
    if (info.getChargeWay()!=null){
      if (info.getChargeWay()==1) {
        if (info.getPrice()!=null) {
          setTvUnitPrice(info.getPrice().doubleValue());
        }
      }
    }
    adapter= new AttrAdapter(mContext, info.getAttrInfos());
    recycle.setAdapter(adapter);
    // For service or purchase types the price comes from the product item matching the selected
    // attributes, and it is refreshed on every OrderUnitPriceEvent.
    if (AppUtil.isService(info.getServiceType())||AppUtil.isPurchase(info.getServiceType())) {
      List<CityProductItemBean.ProductItemBean> cityProductItem = info.getCityProductItem();
      try {
        CityProductItemBean.ProductItemBean cityProductItem1 = OrderPresenter.getCityProductItem(adapter.getData(), cityProductItem);
        setTvUnitPrice(cityProductItem1.getStorePrice());
      }catch (Exception e){
        e.printStackTrace();
        Toast.makeText(mContext, mContext.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
      }

      // The handler reads this.adapter when the event arrives, so a later setAdapter changes which
      // attributes are matched, while the product list stays the one captured in this call.
      RxBus.getDefault().toObservable(OrderUnitPriceEvent.class).subscribe(  (event)
        ->{
        CityProductItemBean.ProductItemBean cityProductItem1 = OrderPresenter.getCityProductItem(adapter.getData(), cityProductItem);
        if (cityProductItem1!=null) {
          setTvUnitPrice(cityProductItem1.getStorePrice());
        }
      }, (throwable)-> {
        throwable.printStackTrace();
        Toast.makeText(mContext, mContext.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
      });
    }
    // Charge way 1 or null counts the quantity in the charge unit, so the unit "米" gives the label
    // "购买米数". Other charge ways show the amount row and count the quantity in sets (套).
    if (info.getChargeWay()!=null){
      if (info.getChargeWay()==1){
        llChangeWay.setVisibility(View.GONE);
        tvChangeUnit.setText("购买"+info.getChargeUnitName()+"数");
        tvChangeUnitName.setText(info.getChargeUnitName());
      }else{
        llChangeWay.setVisibility(View.VISIBLE);
        AppUtil.setPricePoint(etChangeWay);
        // A missing or zero stored amount leaves the field empty rather than showing "0.0".
        double v = 0;
        if (info.getChargeWayNum()!=null){
          v=info.getChargeWayNum();
        }
        if (v==0){
          etChangeWay.setText("");
        }else{
          setChangeWayNum(v);
        }
        tvChangeWay.setText("购买"+AppUtil.getChargeWay(info.getChargeWay()));
        tvChangeWayUnit.setText(info.getChargeUnitName());
        tvChangeUnit.setText("购买套数");
        tvChangeUnitName.setText("套");
      }
    }else{
      llChangeWay.setVisibility(View.GONE);
      tvChangeUnit.setText("购买"+info.getChargeUnitName()+"数");
      tvChangeUnitName.setText(info.getChargeUnitName());
    }
    // Touching the amount field clears it; returning false lets the EditText still handle the
    // touch for focus and the caret.
    etChangeWay.setOnTouchListener((view, mv) -> {
      if (mv.getAction()==MotionEvent.ACTION_DOWN){
        etChangeWay.setText("");
      }
      return false;
    });
  }

  public void setIncreaseInterface(ReduceInterface reduceInterface) {
    this.reduceInterface=reduceInterface;
  }

  /**
   * Makes the left button visible with the given label and listener; setRightOnClick does the same
   * for the right button.
   */
  public void setLeftOnClick(String text,View.OnClickListener listener){
    btnLeft.setVisibility(View.VISIBLE);
    btnLeft.setText(text);
    btnLeft.setOnClickListener(listener);
  }

  /**
   * Writes only the field text, with the caret at the end; num changes only if the etNum
   * subscriber reacts to it. Null is ignored.
   */
  public void setNum(Integer num){
    if (num!=null) {
      etNum.setText(num.toString());
      etNum.setSelection(etNum.getText().toString().length());
    }
  }
  public void setRightOnClick(String text,View.OnClickListener listener){
    btnRight.setVisibility(View.VISIBLE);
    btnRight.setText(text);
    btnRight.setOnClickListener(listener);
  }

  /**
   * Unknown types leave the title empty; a null type throws NullPointerException, because a switch
   * on a String dereferences it.
   */
  public void setTitle(String type){
    String title="";
    switch (type){
      case "P_SALESORDER": //商品
        title="当前商品单价";
        break;
      case "REPAIR": //维修
        title="当前维修项单价";
        break;
      case "INSTALL": //安装
        title="当前安装项单价";
        break;
      case "MEASURE"://测量
        title="当前测量项单价";
        break;
    }
    tvTitle.setText(title);
  }

  /**
   * Needs info to be set for the unit name: price 12.5 with the unit "件" becomes "12.5/件" before
   * AppUtil.getSymbolMoney formats it.
   */
  public void setTvUnitPrice(Double price) {
    llTop.setVisibility(View.VISIBLE);
    String money = price+"/"+info.getChargeUnitName();
    tvUnitPrice.setText(AppUtil.getSymbolMoney(money));
  }

  /**
   * Dims the host Activity to 0.6 alpha, which dismiss undoes, then shows the sheet at the bottom
   * centre.
   */
  public void showAtLocation(View parent) {
    AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
    popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  /**
   * Expects a View visibility constant such as View.GONE or View.VISIBLE.
   */
  public void visibilityChangeUnit(int gone) {
    llChangeUnit.setVisibility(gone);
  }

  public void visibilityChangeWay(int gone) {
    llChangeWay.setVisibility(gone);
  }


  /**
   * Lets a caller replace a typed quantity with an accepted one; the result is still clamped to
   * 1..999 and written back when it differs.
   */
  public interface ReduceInterface{
    int takeNum(int num);
  }

}
