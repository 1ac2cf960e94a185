/*
 * Shows the spec rows of one commodity order in a RecyclerView and lets the user split the ordered
 * amount across them, each row with its own tags, length, width, weight, area and count. The
 * adapter keeps two index-aligned lists: the CommoditySpecInfo rows, and one SpecHolderInfo per
 * row holding its tag grid and popup. onBindViewHolder rebuilds a row's tags from the shared store
 * tag list, wires its popup, text watchers and buttons, and writes edits back into that row's
 * CommoditySpecInfo. Edits are saved only for the row recorded in pos, and count changes are
 * reported through AmountInterface.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;
import com.cynonex.zzs.zzstore.data.info.SpecHolderInfo;
import com.cynonex.zzs.zzstore.data.model.CreateTags;
import com.cynonex.zzs.zzstore.data.model.SelectTags;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.window.GridPopupWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

public class CommoditySpecAdapter extends RecyclerView.Adapter<CommoditySpecAdapter.ViewHolder> {

    /**
     * Row data. Index i here matches index i in specHolderInfos.
     */
    private ArrayList<CommoditySpecInfo> mList;
    /**
     * Per-row popup state. The constructor, addData and the delete handler keep it the same length
     * as mList.
     */
    private ArrayList<SpecHolderInfo> specHolderInfos = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Anchor view for the tag popup's showAtLocation. setParent must be called before any row's
     * llSpec is clicked.
     */
    private View parent;

    private CommodityPresenter presenter;

    /**
     * Position of the row the user last touched, or -1 for none. The touch listeners set it, and
     * the confirm and text-change handlers act only when their bound position equals it. This
     * keeps the first textChanges emission and the setText calls made during binding from writing
     * into the row data.
     */
    private int pos = -1;


    //商铺标签
    private ArrayList<SelectTags.PayloadBean> selectTagsList = new ArrayList<>();
    /**
     * Id of the tag last added through addTags. getSelectTagsList marks that tag selected in every
     * row whose id string is not empty.
     */
    private String addID = "";

    /**
     * The count and delete handlers call this without a null check, so setAmountInterface must run
     * before those buttons are clicked.
     */
    private AmountInterface amountInterface;
    private CommodityInfo orderCommodityInfo;

    /**
     * orderCommodityInfo is assigned before addData runs, because addData compares the rows' total
     * against its getNum. A commodity with no spec rows starts with one empty row. If the ordered
     * number is 0 or less, the limit dialog shows instead.
     */
    public CommoditySpecAdapter(Context context, CommodityInfo info) {
        mContext = context;
        mList = info.getCommoditySpecInfos();
        orderCommodityInfo = info;

        initSpecHolderInfos();

        if (mList != null && mList.size() == 0) {
            addData();
        }

        inflater = LayoutInflater.from(context);
    }

    /**
     * Creates one SpecHolderInfo per existing row, so the index lookup in onBindViewHolder finds
     * an entry.
     */
    private void initSpecHolderInfos() {
        for (int i = 0; i < mList.size(); i++) {
            specHolderInfos.add(new SpecHolderInfo());
        }
    }

    //是否为添加状态
    private boolean isAdd() {
        for (CommoditySpecInfo info : mList) {
            if (info.isAdd()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds a row's chips: one TextView per selected tag, at most three, because a chip is
     * added only while num is 0, 1 or 2. With five selected tags, three chips appear. tvSpec is
     * shown only when no chip was added. A null or empty list returns before removeAllViews, so
     * the layout and tvSpec stay as they were.
     */
    private void setSpecTags(LinearLayout linearLayout, ArrayList<SelectTags.PayloadBean> list, TextView tvSpec) {
        if (list == null || list.size() == 0) {
            return;
        }

        linearLayout.removeAllViews();

        int num = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {

                //最多显示3个标签
                if (num <= 2) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, AppUtil.dp2Px(mContext, 8), 0);

                    TextView textView = new TextView(mContext);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.bg_radius_blue);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setText(list.get(i).getName());

                    linearLayout.addView(textView);
                    num += 1;
                }
            }
        }

        if (num == 0) {
            tvSpec.setVisibility(View.VISIBLE);
        } else {
            tvSpec.setVisibility(View.GONE);
        }
    }


    /**
     * Appends an empty row flagged as added, unless the rows already add up to the order's number.
     * With rows of 2 and 3 and an order of 5, 5 ≥ 5 shows the dialog and nothing is added. Setting
     * pos to -1 leaves no row active after the refresh, and a SpecHolderInfo is appended so both
     * lists stay aligned.
     */
    public void addData() {

        if (getRealAmount() >= orderCommodityInfo.getNum()) {
            DialogUtils.showDialog((Activity) mContext, "操作提示", "没有多余的商品啦！", "取消", false);
            return;
        }

        CommoditySpecInfo specInfo = new CommoditySpecInfo();
        specInfo.setAdd(true);

        pos = -1;

        mList.add(specInfo);
        specHolderInfos.add(new SpecHolderInfo());

        notifyDataSetChanged();
    }

    //刷新标签
    public void addTags(CreateTags.PayloadBean tags) {
        if (tags == null) {
            return;
        }
        SelectTags.PayloadBean selectTags = new SelectTags.PayloadBean();
        selectTags.setSelect(false);
        selectTags.setName(tags.getName());
        selectTags.setId(tags.getId());
        selectTags.setCreateBy(tags.getCreateBy());
        selectTags.setCreateDate(tags.getCreateDate());
        selectTags.setPage(tags.getPage());
        selectTags.setVersion(tags.getVersion());
        selectTags.setStoreId(tags.getStoreId());

        selectTagsList.add(selectTags);

        for (SpecHolderInfo specInfo : specHolderInfos) {
            if (specInfo.getPopupWindows() != null) {
                specInfo.getPopupWindows().dismiss();
            }
        }

        specHolderInfos.add(new SpecHolderInfo());

        addID = tags.getId();

        notifyDataSetChanged();
    }

    public ArrayList<CommoditySpecInfo> getData() {
        return mList;
    }

    public CommoditySpecInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Sums getNum over all rows; counts of 2, 3 and 1 give 6. Callers compare this with the
     * order's number before adding a row or raising a count.
     */
    public int getRealAmount() {
        int count = 0;
        for (CommoditySpecInfo info : mList) {
            count += info.getNum();
        }
        return count;
    }

    /**
     * Builds one row's tag list from the shared list. The shared entries are set unselected before
     * and after, so the shared list ends unselected, and only the entries returned by clone() are
     * marked. An entry is marked when its id appears in str or equals addID. For "7,9,", split
     * gives "7" and "9", because String.split drops the trailing empty piece. An empty str returns
     * every entry unmarked.
     */
    public ArrayList<SelectTags.PayloadBean> getSelectTagsList(String str) {

        if (selectTagsList == null) {
            return new ArrayList<>();
        }

        ArrayList<SelectTags.PayloadBean> tempSelectTagsList = new ArrayList<>();

        for (SelectTags.PayloadBean tags : selectTagsList) {
            tags.setSelect(false);
            tempSelectTagsList.add(tags.clone());
        }

        ArrayList<SelectTags.PayloadBean> tags = new ArrayList<>();

        if (!StringUtil.isEmpty(str)) {
            String[] ids = str.split(",");

            for (SelectTags.PayloadBean t : tempSelectTagsList) {
                for (String id : ids) {
                    // Any exception while matching, such as a null tag id, is swallowed, and that
                    // id pair is skipped.
                    try {
                        id = id.replace(",", "");

                        if (t.getId().equals(id) || addID.equals(t.getId())) {
                            t.setSelect(true);
                        }
                    } catch (Exception e) {

                    }
                }

                tags.add(t);
            }
        } else {
            tags.addAll(tempSelectTagsList);
        }

        for (SelectTags.PayloadBean selectTags : selectTagsList) {
            selectTags.setSelect(false);
        }

        return tags;
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommoditySpecInfo specInfo = getItem(position);
        // A reused holder drops the text watchers of the row it showed before.
        holder.textDisposables.clear();
        // Stored on the row so the increase handler can check whether the row still sits at this
        // position.
        specInfo.setPosition(position);

        SpecHolderInfo specHolderInfo = specHolderInfos.get(position);

        holder.tvSpecKey.setText("标签备注");

        //商品标签
        specInfo.setTags(getSelectTagsList(specInfo.getStoreTagsId()));
        setSpecTags(holder.llSpecTags, specInfo.getTags(), holder.tvSpec);

        specHolderInfo.setSpecGridAdapter(new SpecGridAdapter(mContext, specInfo.getTags(), presenter));

        GridPopupWindows gridPopupWindows = new GridPopupWindows(mContext, specHolderInfo.getSpecGridAdapter()).setTipsName("请选择规格,方便客户浏览");

        // Acts only for the row last touched. It saves the grid's list as the row's tags and joins
        // the selected ids, each followed by a comma; ids 7 and 9 give "7,9,". That is the form
        // getSelectTagsList splits on the next bind.
        gridPopupWindows.setConfirmOnClick(v -> {
            if (position == pos) {
                specInfo.setTags(specHolderInfo.getSpecGridAdapter().getData());

                StringBuffer id = new StringBuffer();
                for (SelectTags.PayloadBean data : specHolderInfo.getSpecGridAdapter().getData()) {
                    if (data.isSelect()) {
                        id.append(data.getId() + ",");
                    }
                }

                specInfo.setStoreTagsId(id.toString());

                if (specHolderInfo.getPopupWindows() != null) {
                    specHolderInfo.getPopupWindows().dismiss();
                }

                setSpecTags(holder.llSpecTags, specInfo.getTags(), holder.tvSpec);

                AppUtil.hideSoftInput(mContext);
            }
        });

        specHolderInfo.setPopupWindows(gridPopupWindows);

        // throttleFirst drops further clicks for one second after the first one, so a double tap
        // opens the popup once.
        RxView.clicks(holder.llSpec).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (specHolderInfo.getPopupWindows() != null) {
                specHolderInfo.getPopupWindows().showAtLocation(parent);
            }
        });

        //商品长度
        if (orderCommodityInfo.getChargeWay() == 2) {
            holder.llLength.setVisibility(View.VISIBLE);
        }

        //商品面积
        if (orderCommodityInfo.getChargeWay() == 3) {
            holder.llWidth.setVisibility(View.VISIBLE);
            holder.llLength.setVisibility(View.VISIBLE);

            holder.llArea.setVisibility(View.VISIBLE);
        }

        //商品重量
        if (orderCommodityInfo.getChargeWay() == 4) {
            holder.llWeight.setVisibility(View.VISIBLE);
        }

        if (specInfo.getLength() != null) {
            holder.etLength.setText(specInfo.getLength() + "");
        } else {
            holder.etLength.setText("");
        }

        if (specInfo.getWidth() != null) {
            holder.etWidth.setText(specInfo.getWidth() + "");
        } else {
            holder.etWidth.setText("");
        }

        if (specInfo.getWeight() != null) {
            holder.etWeight.setText(specInfo.getWeight() + "");
        } else {
            holder.etWeight.setText("");
        }

        // The area is set from ArithUtil.mul of width and length only when both are present;
        // otherwise it is blank.
        if (specInfo.getWidth() != null && specInfo.getLength() != null) {
            double w = specInfo.getWidth();
            double l = specInfo.getLength();
            holder.tvArea.setText(String.valueOf(ArithUtil.mul(w, l)));
        } else {
            holder.tvArea.setText("");
        }


        // A row with no count shows "1" in the field, but nothing is written to specInfo.
        if (specInfo.getNum() != null) {
            holder.etNum.setText(String.valueOf(specInfo.getNum()));
        } else {
            holder.etNum.setText("1");
        }

        // The touch listeners return false, so the touch still reaches the view as usual. Their
        // only effect is to mark this row as active.
        holder.llSpec.setOnTouchListener((v, event) -> {
            pos = position;
            return false;
        });

        holder.etWidth.setOnTouchListener((v, event) -> {
            pos = position;
            return false;
        });

        holder.etLength.setOnTouchListener((v, event) -> {
            pos = position;
            return false;
        });

        holder.etWeight.setOnTouchListener((v, event) -> {
            pos = position;
            return false;
        });

        // Input passes through RxUtil.isPricePoint first. Empty text is saved as 0, not null. The
        // area is recomputed only while llArea is visible and both sizes are present.
        holder.textDisposables.add(RxTextView.textChanges(holder.etLength).compose(RxUtil.isPricePoint()).subscribe(charSequence -> {
            if (isAdd()) {
                return;
            }

            if (position == pos) {
                specInfo.setLength(!StringUtil.isEmpty(charSequence.toString()) ? Double.parseDouble(charSequence.toString()) : 0);

                if (holder.llArea.getVisibility() == View.VISIBLE && specInfo.getWidth() != null && specInfo.getLength() != null) {
                    double w = specInfo.getWidth();
                    double l = specInfo.getLength();
                    holder.tvArea.setText(String.valueOf(ArithUtil.mul(w, l)));
                }
            }
        }));

        holder.textDisposables.add(RxTextView.textChanges(holder.etWidth).compose(RxUtil.isPricePoint()).subscribe(charSequence -> {
            if (isAdd()) {
                return;
            }

            if (position == pos) {
                specInfo.setWidth(!StringUtil.isEmpty(charSequence.toString()) ? Double.parseDouble(charSequence.toString()) : 0);

                if (holder.llArea.getVisibility() == View.VISIBLE && specInfo.getWidth() != null && specInfo.getLength() != null) {
                    double w = specInfo.getWidth();
                    double l = specInfo.getLength();
                    holder.tvArea.setText(String.valueOf(ArithUtil.mul(w, l)));
                }
            }
        }));

        holder.textDisposables.add(RxTextView.textChanges(holder.etWeight).compose(RxUtil.isPricePoint()).subscribe(charSequence -> {
            if (isAdd()) {
                return;
            }

            if (position == pos) {
                specInfo.setWeight(!StringUtil.isEmpty(charSequence.toString()) ? Double.parseDouble(charSequence.toString()) : 0);
            }
        }));

        // The count never goes below 1: from 1, num becomes 0, the check fails and nothing
        // changes. The total is reported in both cases.
        RxView.clicks(holder.btnReduce).subscribe(o -> {
            int num = specInfo.getNum();
            num--;
            if (num >= 1) {
                specInfo.setNum(num);
                holder.etNum.setText(String.valueOf(specInfo.getNum()));
            }

            amountInterface.setAmount(getRealAmount(), orderCommodityInfo.getNum());
        });

        // Raises the count only while the rows total less than the order's number. At the limit it
        // shows the same dialog as addData.
        RxView.clicks(holder.btnIncrease).subscribe(o -> {
            if (getRealAmount() < orderCommodityInfo.getNum()) {
                specInfo.setNum(specInfo.getNum() + 1);
                amountInterface.setAmount(getRealAmount(), orderCommodityInfo.getNum());
                if (specInfo.getPosition() == position) {
                    holder.etNum.setText(String.valueOf(specInfo.getNum()));
                }
            } else {
                DialogUtils.showDialog((Activity) mContext, "操作提示", "没有多余的商品啦！", "取消", false);
            }
        });

        // Removes the row by object from mList and by bound position from specHolderInfos, keeping
        // the two lists aligned. It then refreshes every row and reports the new total.
        RxView.clicks(holder.ivDelete).subscribe(o -> {

            mList.remove(specInfo);
            specHolderInfos.remove(position);
            notifyDataSetChanged();

            amountInterface.setAmount(getRealAmount(), orderCommodityInfo.getNum());
        });

        // Clearing the add flag here ends the isAdd guard once the new row has been bound.
        specInfo.setAdd(false);

        AppUtil.initEditPricePoint(holder.etLength);
        AppUtil.initEditPricePoint(holder.etWidth);
        AppUtil.initEditPricePoint(holder.etWeight);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_commodity_spec, parent, false));
    }

    /**
     * Replaces the shared tag list but keeps addID. On the refresh, every row's tags are rebuilt
     * from the new list.
     */
    public void refreshTags(ArrayList<SelectTags.PayloadBean> list) {
        selectTagsList = list;
        notifyDataSetChanged();
    }

    public void setAmountInterface(AmountInterface amountInterface) {
        this.amountInterface = amountInterface;
    }

    public void setParent(View parent) {
        this.parent = parent;
    }

    public void setPresenter(CommodityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The fields have no access modifier because CommoditySpecAdapter$ViewHolder$$ViewBinder, in
     * this package, assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.llParent)
        LinearLayout llParent;
        @Bind(R.id.tvSpecKey)
        TextView tvSpecKey;
        @Bind(R.id.tvSpec)
        TextView tvSpec;
        @Bind(R.id.llSpecTags)
        LinearLayout llSpecTags;
        @Bind(R.id.llSpec)
        LinearLayout llSpec;
        @Bind(R.id.etLength)
        EditText etLength;
        @Bind(R.id.llLength)
        LinearLayout llLength;
        @Bind(R.id.etWidth)
        EditText etWidth;
        @Bind(R.id.llWidth)
        LinearLayout llWidth;
        @Bind(R.id.etWeight)
        EditText etWeight;
        @Bind(R.id.llWeight)
        LinearLayout llWeight;
        @Bind(R.id.llArea)
        LinearLayout llArea;
        @Bind(R.id.tvArea)
        TextView tvArea;
        @Bind(R.id.btnReduce)
        ImageView btnReduce;
        @Bind(R.id.etNum)
        EditText etNum;
        @Bind(R.id.btnIncrease)
        ImageView btnIncrease;
        @Bind(R.id.ivDelete)
        ImageView ivDelete;

        /**
         * Holds the three text-change subscriptions of the row currently bound, and
         * onBindViewHolder clears it before subscribing again. The click subscriptions are not
         * added to it.
         */
        CompositeDisposable textDisposables = new CompositeDisposable();

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * num is the rows' summed count from getRealAmount, and allNum is the order's number.
     */
    public interface AmountInterface {
        void setAmount(int num, int allNum);
    }
}
