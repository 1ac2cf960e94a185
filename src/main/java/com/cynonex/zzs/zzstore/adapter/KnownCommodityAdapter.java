/*
 * Shows an editable list of CommodityInfo rows. In each row the user can select the item, change
 * its quantity with buttons or by typing, edit its spec in an AttrPopupWindows popup and, for
 * charge ways other than 1, type a unit amount. Typed values reach the model only through
 * text-change subscriptions, which the shared fields pos and isTextChange gate. Touching a row's
 * quantity or unit field records that row and turns writes on, and a button tap turns them off so
 * the text reset by rebinding is not fed back. The list is shared with the caller by reference:
 * getData returns it, and selectAll, selectDelete and refreshData change or replace it and then
 * redraw every row.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.window.AttrPopupWindows;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 宝贝可编辑的列表
 */
public class KnownCommodityAdapter extends RecyclerViewAdapter<KnownCommodityAdapter.EditViewHolder> {
    /**
     * With KNOWN_HAS the row's checkbox is hidden. Any other value, including the default
     * KNOWN_EDIT, shows it.
     */
    public static final int KNOWN_HAS = 1;
    public static final int KNOWN_EDIT = 2;
    private ArrayList<CommodityInfo> mList;
    private int known = KNOWN_EDIT;
    private CheckInterface checkInterface;
    private AttrPopupWindows popupWindows;
    private String serviceType;
    /**
     * This holds the position of the row whose quantity or unit field last got a touch ACTION_UP.
     * At -1 no row matches, so typed text is not written until a field is touched.
     */
    private int pos = -1;//定位当前修改数量
    private boolean isAll = false;
    /**
     * This is true after a touch on an input field and false after a reduce or increase tap. A
     * text change is written to the model only when this is true and pos equals the row.
     */
    private boolean isTextChange = false;

    public KnownCommodityAdapter(Context context, ArrayList<CommodityInfo> commodityInfos, String serviceType) {
        super(context);
        this.mList = commodityInfos;
        this.serviceType = serviceType;
    }


    /**
     * Focuses the field, moves the cursor to the end and sums num over the item's spec entries. A
     * quantity below that sum is refused: a toast is shown and the text is reset to the sum. For
     * example, spec nums 2 and 3 give 5, so 4 is refused and the text becomes "5", while 5 or more
     * passes. With no spec entries the sum is 0, so any non-negative quantity passes.
     */
    private boolean isCanDo(Integer etNum, CommodityInfo model, EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        int currentNum = 0;
        for (CommoditySpecInfo s : model.getCommoditySpecInfos()) {
            currentNum += s.getNum();
        }

        if (etNum - currentNum < 0 || etNum < currentNum) {
            Toast.makeText(mContext, "请先删除不需要的规格值再减少商品数量", Toast.LENGTH_SHORT).show();
            editText.setText(String.valueOf(currentNum));
            return false;
        }
        return true;
    }

    @Override
    public int getSize() {
        return mList.size();
    }

    @Override
    protected int getLayoutId(ViewGroup viewGroup, int i) {
        return R.layout.item_known_commodity_edit;
    }

    public CommodityInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    protected EditViewHolder getViewHolder(View view, int i) {
        return new EditViewHolder(view);
    }

    /**
     * Binds one row. Each control is wired with closures over this row's info and position, and
     * those closures share pos and isTextChange with every other row.
     */
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void handlerViewHolder(EditViewHolder holder, final int position) {
        final CommodityInfo info = getItem(position);
        if (known == KNOWN_HAS) {
            holder.cbSelect.setVisibility(View.GONE);
        } else {
            holder.cbSelect.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(info.getTitle());
        // The old subscription holds the previous item and position. Disposing it before setText
        // stops a recycled holder from writing this row's number into the item it showed before.
        if (holder.numDisposable != null) {
            holder.numDisposable.dispose();
        }
        holder.etNum.setText(String.valueOf(info.getNum()));
        holder.etNum.clearFocus();

        // This removes the listener installed by the earlier checkedChanges subscription, so
        // setChecked below cannot write into the previous item. checkedChanges also emits the
        // current state once when subscribed, which stores it back into info.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(info.isSelect());
        RxCompoundButton.checkedChanges(holder.cbSelect).subscribe(isChecked -> {
            info.setSelect(isChecked);
            // Only a change to unchecked reaches checkInterface, always with false; checking a row
            // reports nothing.
            if (checkInterface != null && !isChecked) {
                checkInterface.setCheck(isChecked);
            }
        });

        holder.numDisposable = RxTextView.textChanges(holder.etNum)
                .subscribe(charSequence -> {
                    // textChanges also emits the current text when subscribed. The pos and
                    // isTextChange checks make sure only the row the user last touched, after a
                    // touch rather than a button tap, writes into its model.
                    if (!StringUtil.isEmpty(charSequence.toString()) && pos == position&&isTextChange) {
                        // Text beyond int range is ignored and the subscription stays active.
                        Integer num;
                        try {
                            num = Integer.valueOf(charSequence.toString());
                        } catch (NumberFormatException ex) {
                            return;
                        }
                        // If isCanDo refuses the value, its reset of the text fires this
                        // subscription again with the spec sum, and that value passes and is
                        // stored.
                        if (isCanDo(num, info, holder.etNum)) {
                            info.setNum(num);
                        }
                    }
                }, Throwable::printStackTrace);

        // Returning false lets the EditText still handle the touch itself, so it keeps focus and
        // cursor behaviour.
        holder.etNum.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {//抬起时就绑定
                pos = position;
                isTextChange = true;
            }
            return false;
        });

        GlideApp.with(mContext).load(info.getImage())
                .placeholder(R.mipmap.bg_default)
                .centerCrop()
                .into(holder.ivDetail);

        // Tapping anywhere on the row toggles the checkbox, and its checkedChanges subscription
        // then updates the model.
        RxView.clicks(holder.llItem).subscribe(o -> {
            holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
        });
        //减数量
        RxView.clicks(holder.btnReduce)
                .subscribe(o -> {
                    // Writes are turned off before the redraw, so the rebind's setText and the new
                    // subscription's first emission do not count as typing.
                    isTextChange = false;
                    int num = info.getNum() - 1;
                    // isCanDo runs before the lower bound is checked. For example, with quantity 3
                    // and a spec sum of 3, the result 2 is refused with a toast. With quantity 1
                    // and no specs, 0 passes isCanDo but fails num >= 1, so nothing changes.
                    if (isCanDo(num, info, holder.etNum) && num >= 1) {
                        info.setNum(num);
                        notifyItemChanged(position);
                    }
                });
        //加数量
        RxView.clicks(holder.btnIncrease)
                .subscribe(o -> {
                    // Increase has no upper bound and no spec check; each tap adds one and redraws
                    // the row.
                    isTextChange = false;
                    int num = info.getNum() + 1;
                    info.setNum(num);
                    notifyItemChanged(position);
                });

        // The attribute line is shown and clickable only when the item has a non-empty properties
        // name.
        if (!StringUtil.isEmpty(info.getPropertysName())) {
            holder.tvAttribute.setVisibility(View.VISIBLE);
            holder.tvAttribute.setText(info.getPropertysName());
            RxView.clicks(holder.tvAttribute).subscribe(o -> {
                //规格信息修改
                popupWindows = new AttrPopupWindows(mContext);
                CommodityInfo commodityInfo = mList.get(position);
                commodityInfo.setServiceType(serviceType);
                popupWindows.setCommodityInfo(commodityInfo);
                popupWindows.visibilityChangeWay(View.GONE);
                popupWindows.visibilityChangeUnit(View.GONE);
                // The edited item replaces the list entry at this position and the popup closes
                // only when getCommodityInfo returns non-null; otherwise the popup stays open.
                popupWindows.setRightOnClick("保存并继续添加", v1 -> {
                    AppUtil.hideSoftInput(mContext);
                    CommodityInfo editedInfo = popupWindows.getCommodityInfo();
                    if (editedInfo != null) {
                        mList.set(position, editedInfo);
                        popupWindows.dismiss();
                        notifyItemChanged(position);
                    }
                });
                popupWindows.showAtLocation(holder.tvAttribute);
            }, throwable -> {
                throwable.printStackTrace();
                Toast.makeText(mContext, mContext.getString(R.string.commodity_goods_odd), Toast.LENGTH_SHORT).show();
            });
        } else {
            holder.tvAttribute.setVisibility(View.GONE);
        }
        //计价方式
        if (info.getChargeWay() != null && info.getChargeWay() != 1) {
            holder.llUnit.setVisibility(View.VISIBLE);
            // This is disposed for the same reason as the quantity subscription: setText below
            // would otherwise write into the previous item.
            if (holder.unitDisposable != null) {
                holder.unitDisposable.dispose();
            }
            holder.etUnit.setText(String.valueOf(info.getChargeWayNum()));
            holder.tvUnit.setText(info.getChargeUnitName());
            AppUtil.initEditPricePoint(holder.etUnit);
            holder.unitDisposable = RxTextView.textChanges(holder.etUnit).compose(RxUtil.isPricePoint()).subscribe(charSequence -> {
                // If the number cannot be parsed, the error goes to the handler, which ends this
                // subscription until the row is bound again.
                if (!StringUtil.isEmpty(charSequence.toString()) && pos == position&&isTextChange) {
                    info.setChargeWayNum(Double.valueOf(charSequence.toString()));
                }
            }, Throwable::printStackTrace);
            // This shares pos and isTextChange with the quantity field, so touching either field
            // of a row enables writes for both.
            holder.etUnit.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起时就绑定
                    pos = position;
                    isTextChange=true;
                }
                return false;
            });
        } else {
            holder.llUnit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 全选或者取消全选
     */
    public void selectAll(boolean isAll) {
        // Only the models change; the redraw then sets every checkbox from them.
        this.isAll = isAll;
        for (CommodityInfo c : mList) {
            c.setSelect(this.isAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除选中的商品
     */
    public void selectDelete() {
        // Selected items are collected first and removed in a second loop, because removing from
        // mList while iterating it would throw ConcurrentModificationException.
        ArrayList<CommodityInfo> delete = new ArrayList<>();
        for (CommodityInfo c : mList) {
            if (c.isSelect()) {
                delete.add(c);
            }
        }
        for (CommodityInfo c : delete) {
            mList.remove(c);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新数据源
     */
    public void refreshData(ArrayList<CommodityInfo> list) {
        // The reference is replaced, not copied into, so getData afterwards returns this new list.
        mList = list;
        notifyDataSetChanged();
    }


    private void reorganizationData(CommodityInfo info) {
        int jude = 0;
        for (CommodityInfo c : mList) {
            if (c.getProductItemBean().getId().equals(info.getProductItemBean().getId())) {
                jude++;
            }
        }
        if (jude > 1) {
            mList.remove(info);
            for (CommodityInfo c : mList) {
                if (c.getProductItemBean().getId().equals(info.getProductItemBean().getId())) {
                    c.setNum(c.getNum() + info.getNum());
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * 单选
     */
    public interface CheckInterface {
        /**
         * This receives false whenever a row's checkbox turns unchecked.
         */
        void setCheck(boolean isChecked);
    }


    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public ArrayList<CommodityInfo> getData() {
        return mList;
    }

    /**
     * Nothing is redrawn here, so the new mode shows only as rows are bound again.
     */
    public void setKnown(int known) {
        this.known = known;
    }

    /**
     * Header and footer views are not bound by ButterKnife, so all their view fields stay null.
     */
    class EditViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cbSelect)
        CheckBox cbSelect;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivDetail)
        ImageView ivDetail;
        @Bind(R.id.btnReduce)
        ImageView btnReduce;
        @Bind(R.id.btnIncrease)
        ImageView btnIncrease;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAttribute)
        TextView tvAttribute;
        @Bind(R.id.etNum)
        EditText etNum;
        @Bind(R.id.llUnit)
        LinearLayout llUnit;
        @Bind(R.id.etUnit)
        EditText etUnit;
        @Bind(R.id.tvUnit)
        TextView tvUnit;
        /**
         * These keep each text subscription so the next bind of this holder can dispose it before
         * reusing the fields.
         */
        Disposable numDisposable;
        Disposable unitDisposable;

        EditViewHolder(View itemView) {
            super(itemView);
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
