/*
 * Shows a shopping cart as a RecyclerView of category groups, each row listing its commodities
 * with check boxes, quantity controls, price, remark and attribute editors. handlerViewHolder
 * rebuilds every commodity view of a group on each bind and registers the group and child check
 * boxes in two maps keyed by category id. The select helpers use these maps to keep group, child
 * and select-all check boxes in step. Each edit is written into the shared CommodityInfo objects,
 * sent to the presenter as an update, and followed by a rebind of the affected group. Prices
 * depend on buyLimitItemInfos, which refreshData rebuilds before redrawing.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.KeyBoardShowListener;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.Observable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import com.jakewharton.rxbinding2.view.RxView;

public class PurchaseCarAdapter extends RecyclerViewAdapter<PurchaseCarAdapter.EditViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so deletions and quantity changes made here are
     * visible to the caller and the reverse.
     */
    private ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> mList;
    /**
     * 文字改变的行数
     */
    private int pos = -1;
    /**
     * Index, within its group, of the commodity whose quantity field was last touched; the
     * quantity TextWatcher only acts for that row.
     */
    private int posNum = -1;

    /**
     * 是否在文本框改变的情况下修改
     */
    private boolean isTextChange = false;
    /**
     * Set when the quantity field is touched and cleared by the plus and minus buttons, so their
     * own setText does not send a second update through the TextWatcher.
     */
    private boolean isTextChangeNum = false;

    CommodityContract.PurchaseCarView purchaseCarView;
    private boolean isAll = false;
    /**
     * 将所有的单选框放进去
     */
    private Map<String, ArrayList<CheckBox>> itemCheckBoxs;
    /**
     * Group check box per category id, as registered by the latest bind of that group; a later
     * group with the same id replaces the entry.
     */
    private Map<String, CheckBox> checkBoxs;

    /**
     * Pixel size of the smaller text used for the "已减" suffix in getDivBuilder.
     */
    private int font12;
    /**
     * When this is "P_SALESORDER", commodities with a charge way other than 1 get an editable unit
     * count. It is also passed to the attribute popup.
     */
    private String serviceType;
    private boolean isEdit = false;
    private BaseActivity context;
    private boolean isEditComplete = false;

    /**
     * 优惠级别数据信息的基本信息
     */
    private ArrayList<BuyLimitInfo.BuyLimitItemInfo> buyLimitItemInfos;

    public PurchaseCarAdapter(CommodityContract.PurchaseCarView purchaseCarView, ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> list,
                              String serviceType) {
        // The base adapter is built from the view's activity, which is also the source of mContext
        // used for resources, toasts and Glide.
        super(purchaseCarView.getSupportActivity());
        this.purchaseCarView = purchaseCarView;
        this.mList = list;
        this.serviceType = serviceType;
        itemCheckBoxs = new HashMap<>();
        checkBoxs = new HashMap<>();
        font12 = mContext.getResources().getDimensionPixelSize(R.dimen.font_12);
    }

    /**
     * 避免减少商品时数量不对，判断一下
     */
    private boolean isCanDo(Integer bought, CommodityInfo commodityInfo, EditText etNum) {
        etNum.requestFocus();
        etNum.setSelection(etNum.getText().length());
        int specNum = 0;
        for (CommoditySpecInfo spec : commodityInfo.getCommoditySpecInfos()) {
            specNum += spec.getNum();
        }
        if (bought - specNum >= 0 && bought >= specNum) {
            return true;
        }
        Toast.makeText(mContext, "请先删除不需要的规格值再减少商品数量", Toast.LENGTH_SHORT).show();
        etNum.setText(String.valueOf(specNum));
        etNum.setSelection(etNum.getText().toString().length());
        return false;
    }

    /**
     * Handles a click on a group check box by copying its state to every child check box of the
     * same category. Each setChecked fires that child's checkedChanges subscription, which updates
     * CommodityInfo.isSelect before optBtnAllCheckBox and setNumAmount read those flags.
     */
    private void optCheckBox(CheckBox cbCheck, PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo) {
        boolean check = cbCheck.isChecked();
        ArrayList<CheckBox> checkBox = itemCheckBoxs.get(purchaseCarCommodityInfo.getSysCategoryId());
        /**
         * 选中全部或者全部取消
         */
        if (checkBox != null) {
            for (CheckBox cb : checkBox) {
                cb.setChecked(check);
            }
        }
        /**
         * 判断是否全选
         */
        optBtnAllCheckBox();
        purchaseCarView.setNumAmount(mList);
    }

    /**
     * 取消其他分类的选中状态
     **/
    private void optExcCheckBox(PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo) {
        for (String key : itemCheckBoxs.keySet()) {
            if (!key.equals(purchaseCarCommodityInfo.getSysCategoryId())) {
                ArrayList<CheckBox> checkBox = itemCheckBoxs.get(key);
                if (checkBox != null) {
                    for (CheckBox cb : checkBox) {
                        if (cb.isChecked()) {
                            cb.setChecked(false);
                        }
                    }
                }
            }
        }
        for (String key : checkBoxs.keySet()) {
            if (!key.equals(purchaseCarCommodityInfo.getSysCategoryId())) {
                CheckBox checkBox = checkBoxs.get(key);
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    /**
     * 子项被选中
     */
    private void optItemCheckBox(PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo) {
        // Marks the group check box only when every registered child box of the category is
        // checked. With an empty child list the flag stays true. Setting the group box fires its
        // subscription, which writes the state to the group's check flag.
        boolean flag;
        if (itemCheckBoxs.get(purchaseCarCommodityInfo.getSysCategoryId()) != null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            flag = true;
            ArrayList<CheckBox> checkBox = itemCheckBoxs.get(purchaseCarCommodityInfo.getSysCategoryId());
            for (CheckBox cb : checkBox) {
                if (!cb.isChecked()) {
                    flag = false;
                }
            }
            if (checkBoxs.get(purchaseCarCommodityInfo.getSysCategoryId()) != null) {
                CheckBox checkBox1 = checkBoxs.get(purchaseCarCommodityInfo.getSysCategoryId());
                checkBox1.setChecked(flag);
            }
        }
        optBtnAllCheckBox();
        purchaseCarView.setNumAmount(mList);
    }

    /**
     * 合并同一分组下相同规格的商品
     */
    private void reorganizationData(ArrayList<CommodityInfo> list1, CommodityInfo mCommodityInfo) {
        int cc = 0;
        for (CommodityInfo info : list1) {
            if (info.getProductItemBean().getId().equals(mCommodityInfo.getProductItemBean().getId())) {
                cc = cc + 1;
            }
        }
        /**
         * 数量大于1合并
         */
        if (cc > 1) {
            /**
             * 移除被合并的数据
             */
            list1.remove(mCommodityInfo);
            /**
             * 合并成一条数据
             */
            for (CommodityInfo commodityInfo : list1) {
                if (commodityInfo.getProductItemBean().getId().equals(mCommodityInfo.getProductItemBean().getId())) {
                    commodityInfo.setNum(commodityInfo.getNum() + mCommodityInfo.getNum());
                }
            }
            notifyDataSetChangedNew();
        }
    }

    /**
     * 设置价格显示
     */
    private void setTvPrice(CommodityInfo info, TextView textView) {
        // Set from the shared buy-limit component's isCanBuyLimit; only when it is true can the
        // activity price be shown.
        boolean isBudegOut;

        //判断限购信息里是否有这件商品，没有就不用加以计算。
        if (buyLimitItemInfos != null && buyLimitItemInfos.size() > 0 && info.getRecordsBean() != null && info.getRecordsBean().getId() != null) {
            String productId = info.getRecordsBean().getId();
            for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : buyLimitItemInfos) {
                if (productId.equals(buyLimitItemInfo.getId()) && buyLimitItemInfo.getBought() != null && buyLimitItemInfo.getBuyLimit() != null) {
                    Double hasBuyLimitNum = 0.0;
                    Double addBuyLimitNum = 0.0;
                    // Walks every commodity in the whole cart that shares this product id, in list
                    // order, adding each one's addBought to a running total. The first entries
                    // that still pass isTakeActivityPrice get the discount flag. When an entry
                    // fails, its amount is taken back out, so a later, smaller entry can still
                    // fit. Example: with totals allowed up to 5, entries of 3, 4 and 2 give 3
                    // (yes), 7 (no, back to 3), then 5 (yes).
                    for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
                        for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                            if (commodityInfo.getRecordsBean() != null && productId.equals(commodityInfo.getRecordsBean().getId())) {
                                hasBuyLimitNum = ArithUtil.add(hasBuyLimitNum, commodityInfo.getAddBought());
                                addBuyLimitNum = ArithUtil.add(addBuyLimitNum, commodityInfo.getAddBought());
                                if (buyLimitItemInfo.isTakeActivityPrice(addBuyLimitNum)) {
                                    commodityInfo.setDiv(true);
                                } else {
                                    commodityInfo.setDiv(false);
                                    addBuyLimitNum = ArithUtil.sub(addBuyLimitNum, commodityInfo.getAddBought());
                                }
                            }
                        }
                    }

                    //判断是否在参与活动的开始和结束时间里面
                    isBudegOut = AppApplication.getAppComponent().getBuyLimitInfo().isCanBuyLimit(info);
                    SpannableStringBuilder span1 = null;
                    // The activity price is shown only if this commodity is in an activity, has
                    // the discount flag, the current time lies between the activity's active and
                    // effective times, and the buy-limit check passed.
                    if (info.isTakeActivity() && info.isDiv() && DateUtil.isEffectiveDate(
                            new Date(), DateUtil.str2Date(info.getRecordsBean().getActivity().getActiveTime()),
                            DateUtil.str2Date(info.getRecordsBean().getActivity().getEffectiveTime()))
                            && isBudegOut) {
                        // divMoney has to be set before getDivBuilder, which prints it as the
                        // amount taken off.
                        info.setDivMoney(info.getDerateMoney());
                        span1 = getDivBuilder(info).create();
                    } else {
                        info.setDivMoney(0.0);
                        span1 = AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(String.valueOf(info.getPrice())));
                    }
                    textView.setText(span1);
                    // Only the first matching limit entry is used, so the fallback below is not
                    // run for this commodity.
                    return;
                }
            }
        }

        isBudegOut = AppApplication.getAppComponent().getBuyLimitInfo().isCanBuyLimit(info);

        SpannableStringBuilder span = null;
        // Without a limit entry, the activity price needs only the activity flag, a passed
        // buy-limit check and a non-null activity record; no time window is checked here.
        if (info.isTakeActivity() && isBudegOut && info.getRecordsBean() != null && info.getRecordsBean().getActivity() != null) {
            //显示优惠金额
            info.setDivMoney(info.getDerateMoney());
            span = getDivBuilder(info).create();
        } else {
            info.setDivMoney(0.0);
            span = AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(String.valueOf(info.getPrice())));
        }
        textView.setText(span);
    }

    /**
     * Adds up divMoney over the selected commodities that have one. When a commodity has a
     * positive chargeWayNum, the running total is multiplied by it at that step. Values come from
     * the last setTvPrice run for each commodity, so a commodity that has not been bound yet adds
     * nothing or an older value.
     */
    public Double getAllDivAmount() {
        Double amount = 0.0;
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                if (commodityInfo.isSelect()) {
                    if (commodityInfo.getDivMoney() != null) {
                        amount = ArithUtil.add(amount, commodityInfo.getDivMoney());
                        if (commodityInfo.getChargeWayNum() != null && commodityInfo.getChargeWayNum() > 0) {
                            amount = ArithUtil.mul(amount, commodityInfo.getChargeWayNum());
                        }
                    }
                }
            }
        }
        return amount;
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_purchase_car;
    }

    public ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> getData() {
        return mList;
    }

    /**
     * 获取选中状态下已减后的信息
     **/
    public SpannableStringUtil.Builder getDivBuilder(CommodityInfo commodityInfo1) {
        // Starts with the activity price formatted as money, then appends "(已减¥" plus divMoney and
        // ")" in the smaller size and gray. The caller must set divMoney first.
        SpannableStringUtil.Builder builder = SpannableStringUtil.getBuilder(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(String.valueOf(commodityInfo1.getActivityPrice()))));
        builder.append("(" + "已减¥" + ValidatorUtil.getBigDecimalMoney(commodityInfo1.getDivMoney()) + ")").
                setTextSize(font12).setForegroundColor(AppUtil.getColorId(mContext, R.color.gray_99));
        return builder;
    }

    /**
     * Position indexes mList directly, so no header offset is applied here.
     */
    public PurchaseCarInfo.PurchaseCarCommodityInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * 获取选中状态下的信息
     */
    public ArrayList<CommodityInfo> getSelectData() {
        // Returns the selected commodities across all groups in display order, as the same objects
        // held in the cart list.
        ArrayList<CommodityInfo> list = new ArrayList<>();
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                if (commodityInfo.isSelect()) {
                    list.add(commodityInfo);
                }
            }
        }
        return list;
    }

    /**
     * Adds up getNum of the selected entries. Example: selected items with counts 2 and 3 and an
     * unselected one with 4 give 5.
     */
    public int getSelectDataCommoditySize(ArrayList<CommodityInfo> list) {
        int size = 0;
        for (CommodityInfo info : list) {
            if (info.isSelect()) {
                size += info.getNum();
            }
        }
        return size;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected EditViewHolder getViewHolder(View view, int viewType) {
        return new EditViewHolder(view);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void handlerViewHolder(EditViewHolder holder, int position) {
        // Each bind rebuilds the group's commodity views from scratch and replaces this category's
        // entries in checkBoxs and itemCheckBoxs.
        PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo = getItem(position);

        checkBoxs.put(purchaseCarCommodityInfo.getSysCategoryId(), holder.cbCheck);
        // Clearing the listener before setChecked stops a subscription left by an earlier binding
        // of this recycled holder from writing this state into another group's data.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(purchaseCarCommodityInfo.isCheck());
        holder.cbCheck.setOnClickListener(v -> {
            optCheckBox(holder.cbCheck, purchaseCarCommodityInfo);
            purchaseCarView.getPresenter().shopCarCheckCategory(purchaseCarCommodityInfo);
        });
        // checkedChanges emits the current state on subscribe and on each later change, keeping
        // the group's check flag equal to the box.
        RxCompoundButton.checkedChanges(holder.cbCheck).subscribe(checkedChangeEvent -> purchaseCarCommodityInfo.setCheck(holder.cbCheck.isChecked()));

        holder.tvTitle.setText(purchaseCarCommodityInfo.getSysCategoryName());
        // Views left from an earlier binding are dropped, so commodity views are not appended
        // twice.
        holder.llCommodity.removeAllViews();
        ArrayList<CheckBox> childList = new ArrayList<>();
        for (int i = 0; i < purchaseCarCommodityInfo.getCommodityInfos().size(); i++) {
            CommodityInfo commodityInfo = purchaseCarCommodityInfo.getCommodityInfos().get(i);
            // Each commodity gets a freshly inflated view, so its listeners and subscriptions are
            // new and tied only to this commodity.
            View view2 = inflater.inflate(R.layout.item_purchase_car_commodity, null);
            ImageView ivDetail = (ImageView) view2.findViewById(R.id.ivDetail);
            ImageView btnReduce = (ImageView) view2.findViewById(R.id.btnReduce);
            EditText etNum = (EditText) view2.findViewById(R.id.etNum);
            ImageView btnIncrease = (ImageView) view2.findViewById(R.id.btnIncrease);
            TextView tvAttribute = (TextView) view2.findViewById(R.id.tvAttribute);
            TextView tvPrice = (TextView) view2.findViewById(R.id.tvPrice);
            TextView tvRemark = (TextView) view2.findViewById(R.id.tvRemark);
            LinearLayout llItem = (LinearLayout) view2.findViewById(R.id.llItem);
            CheckBox cbCheck = (CheckBox) view2.findViewById(R.id.cbSelect);
            LinearLayout llAttribute = (LinearLayout) view2.findViewById(R.id.llAttribute);
            LinearLayout llUnit = (LinearLayout) view2.findViewById(R.id.llUnit);
            EditText etUnit = (EditText) view2.findViewById(R.id.etUnit);
            TextView tvUnit = (TextView) view2.findViewById(R.id.tvUnit);
            TextView tvName = (TextView) view2.findViewById(R.id.tvName);

            childList.add(cbCheck);

            /*******************************防止item复用，先隐藏控件**************************************/
            if (!StringUtil.isEmpty(commodityInfo.getRemark())) {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setOnClickListener(v1 -> {
                    // 弹出备注编辑对话框
                    TDialog.Builder builder = new TDialog.Builder(context.getSupportFragmentManager());
                    builder.setLayoutRes(R.layout.dialog_remark);
                    builder.setScreenWidthAspect(context, 0.85f);
                    builder.setHeight(510);
                    builder.setGravity(Gravity.CENTER);
                    builder.setDimAmount(0.4f);
                    builder.setCancelableOutside(false);
                    builder.setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder dialogViewHolder) {
                            EditText etRemark = (EditText) dialogViewHolder.getView(R.id.et_remark);
                            etRemark.setText(commodityInfo.getRemark());
                            etRemark.setSelection(commodityInfo.getRemark().length());
                        }
                    });
                    builder.addOnClickListener(new int[]{R.id.tv_cancel, R.id.tv_save});
                    builder.setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View listenerView,
                                                TDialog dialog) {
                            switch (listenerView.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_save:
                                    EditText etRemark = (EditText) viewHolder.getView(R.id.et_remark);
                                    // Saving stores the trimmed text, sends the commodity to the
                                    // presenter, and rebinds this group so the new remark shows.
                                    commodityInfo.setRemark(etRemark.getText().toString().trim());
                                    purchaseCarView.getPresenter().shopCarUpdateProduct(commodityInfo);
                                    notifyItemChanged(position);
                                    dialog.dismiss();
                                    Tshow.showShort("修改成功");
                                    break;
                            }
                        }
                    });
                    builder.create().show();
                });
            } else {
                tvRemark.setVisibility(View.GONE);
            }
            /****************************************个性化信息显示完毕***********************************************/
            /**
             * 判断促销和价格
             */
            //刷新价格
            if (commodityInfo.getProductItemBean() != null) {
                setTvPrice(commodityInfo, tvPrice);
            } else {
                tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(String.valueOf(commodityInfo.getPrice()))));
            }
            // Totals are recomputed after each commodity's price is set, since setTvPrice can
            // change discount flags and divMoney.
            purchaseCarView.setNumAmount(mList);
            tvName.setText(commodityInfo.getTitle());
            // The text is set before the TextWatcher is added, so binding does not send a quantity
            // update.
            etNum.setText(String.valueOf(commodityInfo.getNum()));
            etNum.setSelection(etNum.getText().toString().length());
            etNum.clearFocus();
            cbCheck.setChecked(commodityInfo.isSelect());

            // A click on the check box or anywhere on the commodity row updates the group box and
            // select-all state, then reports the selection to the presenter.
            Observable.merge(RxView.clicks(cbCheck), RxView.clicks(llItem)).subscribe(o -> {
                optItemCheckBox(purchaseCarCommodityInfo);
                purchaseCarView.getPresenter().shopCarCheckProduct(purchaseCarCommodityInfo.getShopCarId(), commodityInfo);
            });
            RxCompoundButton.checkedChanges(cbCheck).subscribe(checkedChangeEvent ->
                    commodityInfo.setSelect(cbCheck.isChecked()));
            /**
             * 设置其监听事件~文字发生改变的时候回调
             */
            int row = i;
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a non-empty text typed into the touched row's field is parsed, stored
                    // as the quantity, sent to the presenter and followed by a rebind of the group
                    // holding this product.
                    if (!StringUtil.isEmpty(s.toString())) {
                        if (row == posNum) {
                            if (isTextChangeNum) {
                                Integer bought = Integer.valueOf(s.toString());
                                commodityInfo.setNum(bought);
                                purchaseCarView.getPresenter().shopCarUpdateProduct(commodityInfo);
                                refreshCommodityGroup(true, commodityInfo.getRecordsBean().getId());
                            }
                        }
                    }
                }
            });
            /**
             * 设置触摸事件~判断被点击的行数
             */
            etNum.setOnTouchListener((v, event) -> {
                // Marks this row as the one being typed into; returning false lets the EditText
                // still take the touch and show the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    posNum = row;
                    isTextChangeNum = true;
                }
                return false;
            });

            /**
             * 加载图片
             */
            GlideApp.with(mContext).asBitmap()
                    .load(commodityInfo.getImage())
                    .placeholder(R.mipmap.bg_default)
                    .override(300, 300)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Corners are rounded with a 15-pixel radius once Glide delivers the
                            // 300x300 center-cropped bitmap.
                            ivDetail.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(resource, 15.0f));
                        }
                    });

            // Decrements the quantity but never below 1; from 1 the click does nothing. Both
            // typing flags are cleared first so the setText below does not also fire the
            // typed-update path.
            RxView.clicks(btnReduce).subscribe(o -> {
                        isTextChangeNum = false;
                        isTextChange = false;
                        int bought = commodityInfo.getNum();
                        bought = bought - 1;
                        if (bought >= 1) {
                            commodityInfo.setNum(bought);
                            etNum.setText(String.valueOf(bought));
                            etNum.setSelection(etNum.getText().toString().length());
                            purchaseCarView.getPresenter().shopCarUpdateProduct(commodityInfo);
                            refreshCommodityGroup(true, commodityInfo.getRecordsBean().getId());
                        }
                    }
            );
            // Increments with no upper bound here, then updates the field, the presenter and the
            // group's row.
            RxView.clicks(btnIncrease).subscribe(o -> {
                        isTextChangeNum = false;
                        isTextChange = false;
                        int bought = commodityInfo.getNum();
                        bought = bought + 1;
                        commodityInfo.setNum(bought);
                        etNum.setText(String.valueOf(bought));
                        etNum.setSelection(etNum.getText().toString().length());
                        purchaseCarView.getPresenter().shopCarUpdateProduct(commodityInfo);
                        refreshCommodityGroup(true, commodityInfo.getRecordsBean().getId());
                    }
            );
            // The attribute row is hidden only when neither a property name nor a SKU string
            // exists; when both exist, the SKU string is shown.
            if (StringUtil.isEmpty(commodityInfo.getPropertysName()) && (
                    commodityInfo.getProductItemBean() == null || StringUtil.isEmpty(commodityInfo.getProductItemBean().getSkuStr()))) {
                llAttribute.setVisibility(View.GONE);
            } else {
                llAttribute.setVisibility(View.VISIBLE);
                String skuStr = "";
                if (commodityInfo.getProductItemBean() != null && !StringUtil.isEmpty(commodityInfo.getProductItemBean().getSkuStr())) {
                    skuStr = commodityInfo.getProductItemBean().getSkuStr();
                    tvAttribute.setText(skuStr);
                } else if (!StringUtil.isEmpty(commodityInfo.getPropertysName())) {
                    skuStr = commodityInfo.getPropertysName();
                    tvAttribute.setText(skuStr);
                }
                int rowChild = i;
                PurchaseCarInfo.PurchaseCarCommodityInfo categoryInfo = purchaseCarCommodityInfo;
                // The popup edits this commodity. On confirm, the commodity the popup returns
                // replaces the entry at this index in the group, the group is rebound, and the
                // presenter gets the update. A null result leaves the popup open.
                llAttribute.setOnClickListener(view -> {
                    AttrPopupWindows attrPopupWindows = new AttrPopupWindows(mContext);
                    commodityInfo.setServiceType(serviceType);
                    attrPopupWindows.setCommodityInfo(commodityInfo);
                    attrPopupWindows.visibilityChangeUnit(View.GONE);
                    attrPopupWindows.setRightOnClick("确定", attrPopupWindow -> {
                        AppUtil.hideSoftInput(mContext);
                        CommodityInfo attrCommodityInfo = attrPopupWindows.getCommodityInfo();
                        if (attrCommodityInfo != null) {
                            categoryInfo.getCommodityInfos().set(rowChild, attrCommodityInfo);
                            attrPopupWindows.dismiss();
                            notifyItemChanged(position);
                            purchaseCarView.getPresenter().shopCarUpdateProduct(attrCommodityInfo);
                        }
                    });
                    attrPopupWindows.getBtnRight().setBackgroundColor(AppUtil.getColorId(mContext, R.color.orange_theme));
                    attrPopupWindows.showAtLocation(holder.llCommodity);
                });
            }
            // The unit count is editable only for this service type and when the charge way is set
            // and not 1. Otherwise the unit row stays INVISIBLE, so it keeps its space.
            if ("P_SALESORDER".equals(serviceType)) {
                if (commodityInfo.getChargeWay() != null && commodityInfo.getChargeWay() != 1) {
                    llUnit.setVisibility(View.VISIBLE);
                    etUnit.setText(String.valueOf(commodityInfo.getChargeWayNum()));
                    tvUnit.setText(commodityInfo.getChargeUnitName());
                    AppUtil.initEditPricePoint(etUnit);
                    int row1 = i;
                    etUnit.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            pos = row1;
                            isTextChange = true;
                        }
                        return false;
                    });
                    etUnit.setSelection(String.valueOf(commodityInfo.getChargeWayNum()).length());
                    etUnit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Like the quantity field, only text typed into the touched row is
                            // parsed as a double and sent to the presenter; the row is not redrawn
                            // here.
                            if (!StringUtil.isEmpty(s.toString())) {
                                if (row1 == pos) {
                                    if (isTextChange) {
                                        double chargeWayNum = Double.valueOf(s.toString());
                                        commodityInfo.setChargeWayNum(chargeWayNum);
                                        purchaseCarView.getPresenter().shopCarUpdateProduct(commodityInfo);
                                    }
                                }
                            }
                        }
                    });

                    // The group is rebound only when the keyboard hides. Rebinding rebuilds the
                    // child views, so doing it on each keystroke would replace the field being
                    // edited.
                    KeyBoardShowListener keyBoardShowListener = new KeyBoardShowListener(context);
                    keyBoardShowListener.setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
                        @Override
                        public void onVisibilityChanged(boolean visible) {
                            if (!visible) {
                                refreshCommodityGroup(true, commodityInfo.getRecordsBean().getId());
                            }
                        }
                    }, context);
                } else {
                    llUnit.setVisibility(View.INVISIBLE);
                }
            } else {
                llUnit.setVisibility(View.INVISIBLE);
            }
            holder.llCommodity.addView(view2);
        }
        // Registered after the loop, so the list holds exactly this group's current child boxes.
        itemCheckBoxs.put(purchaseCarCommodityInfo.getSysCategoryId(), childList);
    }

    /**
     * 刷新绑定
     */
    public void notifyDataSetChangedNew() {
        notifyDataSetChanged();
    }

    /**
     * 刷新全选按钮状态
     */
    public void optBtnAllCheckBox() {
        // Select-all is true only when every commodity in every group is selected; an empty cart
        // leaves it true.
        isAll = true;
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                if (!commodityInfo.isSelect()) {
                    isAll = false;
                    break;
                }
            }
        }
        purchaseCarView.getBtnAll().setChecked(isAll);
    }

    /**
     * Clears the group and item selection flags in the data and then redraws, so the check boxes
     * are set again from the flags.
     */
    public void refreshAllUnCheck() {
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            purchaseCarCommodityInfo.setCheck(false);
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                commodityInfo.setSelect(false);
            }
        }
        notifyDataSetChangedNew();
    }

    public void refreshBuyLimitItemInfos() {
        // Builds one limit entry per distinct product id, in cart order, using bought, buyLimit
        // and activity id from the first commodity that has it; commodities without a records bean
        // are skipped.
        buyLimitItemInfos = new ArrayList<>();
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                ProductRenovate.PayloadBean.RecordsBean recordsBean = commodityInfo.getRecordsBean();
                if (recordsBean != null) {
                    boolean isHas = false;
                    for (BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo : buyLimitItemInfos) {
                        if (buyLimitItemInfo.getId().equals(recordsBean.getId())) {
                            isHas = true;
                            break;
                        }
                    }
                    if (!isHas) {
                        BuyLimitInfo.BuyLimitItemInfo buyLimitItemInfo = new BuyLimitInfo.BuyLimitItemInfo();
                        buyLimitItemInfo.setId(recordsBean.getId());
                        buyLimitItemInfo.setBought(recordsBean.getBought());
                        buyLimitItemInfo.setBuyLimit(recordsBean.getBuyLimit());
                        if (recordsBean.getActivity() != null) {
                            buyLimitItemInfo.setActivityId(recordsBean.getActivity().getId());
                        }
                        buyLimitItemInfos.add(buyLimitItemInfo);
                    }
                }
            }
        }
    }

    /**
     * 跟新数据的时候刷新当前行
     *
     * @param isChange 是否刷新
     * @param id       刷新哪一行
     */
    public void refreshCommodityGroup(boolean isChange, String id) {
        // Rebinds only the first group that holds a commodity with this product id; a false flag
        // or a null id does nothing.
        if (isChange && id != null) {
            for (int i = 0; i < mList.size(); i++) {
                for (CommodityInfo commodityInfo : mList.get(i).getCommodityInfos()) {
                    if (id.equals(commodityInfo.getRecordsBean().getId())) {
                        notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    public void refreshData(ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> list) {
        // The limit data is rebuilt before the redraw because setTvPrice reads it during the
        // rebind.
        this.mList = list;
        refreshBuyLimitItemInfos();
        notifyDataSetChangedNew();
    }

    /**
     * 全选
     */
    public void selectAll(boolean selectAll) {
        // Sets every group's check flag and every commodity's selection to the same value, then
        // redraws so the boxes follow the data.
        isAll = selectAll;
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            purchaseCarCommodityInfo.setCheck(isAll);
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                commodityInfo.setSelect(isAll);
            }
        }
        notifyDataSetChangedNew();
    }

    /**
     * 删除项目
     */
    public void selectDelete() {
        // Selected commodities are collected first and removed afterwards, so no list is changed
        // while it is being walked. Groups left empty are removed the same way. The change is made
        // only in the local list; no presenter call is made here.
        ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> groupNullList = new ArrayList<>();
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : mList) {
            ArrayList<CommodityInfo> deleteList1 = new ArrayList<>();
            for (CommodityInfo commodityInfo : purchaseCarCommodityInfo.getCommodityInfos()) {
                if (commodityInfo.isSelect()) {
                    deleteList1.add(commodityInfo);
                }
            }
            for (CommodityInfo commodityInfo : deleteList1) {
                purchaseCarCommodityInfo.getCommodityInfos().remove(commodityInfo);
            }
            if (purchaseCarCommodityInfo.getCommodityInfos().size() == 0) {
                groupNullList.add(purchaseCarCommodityInfo);
            }

        }
        for (PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarCommodityInfo : groupNullList) {
            mList.remove(purchaseCarCommodityInfo);
        }
        notifyDataSetChangedNew();
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cbCheck)
        CheckBox cbCheck;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.llCommodity)
        LinearLayout llCommodity;

        EditViewHolder(View itemView) {
            super(itemView);
            // Header and footer views are not bound, so their three fields stay null.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }
}
