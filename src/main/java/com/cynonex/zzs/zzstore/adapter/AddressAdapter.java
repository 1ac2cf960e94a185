/*
 * Shows address form rows as a title and a value, and lets the user edit a row's value in place.
 * onBindViewHolder picks the editor from the item's click key: key 1 opens a three-level region
 * picker, key 6 opens a text dialog, and any other key leaves the row inert. Both editors write
 * the result back into the same AddressInfo in the constructor's list, so the caller reads edits
 * through getData. For items flagged as store edits, the change also goes to the presenter that
 * setPresenter supplies.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.info.AddressInfo;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.cynonex.zzs.zzstore.utils.StringUtil;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<AddressInfo> mList;
    private Context mContext;
    /**
     * Used only for items whose isEditStore is true, and it stays null until setPresenter is
     * called.
     */
    private AccountPresenter presenter;

    public AddressAdapter(Context context, List<AddressInfo> list){
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    public List<AddressInfo> getData() {
        return mList;
    }

    public AddressInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_options, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressInfo item = getItem(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvValue.setText(item.getValue());
        // Clears any click handler that a recycled holder kept from an earlier row, so a row whose
        // key is neither 1 nor 6 does nothing when tapped.
        holder.llItem.setOnClickListener(null);
        if (item.getClickKey() == 1) {
            holder.tvValue.setHint("请选择");
            // throttleFirst lets only the first click in each one-second window through, so a
            // quick double tap opens one picker, not two.
            RxView.clicks(holder.llItem).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            String opt1tx = item.getOptions1Items().get(options1).getName();
                            // The nested lists must line up with the top level: with positions 2,
                            // 0 and 1, the third name comes from
                            // getOptions3Items().get(2).get(0).get(1).
                            String opt2tx = item.getOptions2Items().get(options1).get(option2).getName();
                            String opt3tx = item.getOptions3Items().get(options1).get(option2).get(options3).getName();

                            if(item.isEditStore()) {
                                // Only the three chosen names are filled in, as the second to
                                // fourth arguments, and the presenter is called before the row is
                                // updated locally.
                                presenter.editStoreInfo("", opt1tx, opt2tx, opt3tx, "",
                                        "", "", "", "",
                                        0.00, 0.00, null, null);
                            }

                            // The names are joined with no separator for display, and each part is
                            // also kept separately as province, city and area.
                            holder.tvValue.setText(opt1tx + opt2tx + opt3tx);
                            item.setValue(opt1tx + opt2tx + opt3tx);
                            item.setProvince(opt1tx);
                            item.setCity(opt2tx);
                            item.setArea(opt3tx);
                        }).build();

                        pvOptions.setPicker(item.getOptions1Items(), item.getOptions2Items(), item.getOptions3Items());
                        pvOptions.show();
                    });

        } else if (item.getClickKey() == 6) {
            holder.tvValue.setHint("请输入");
            RxView.clicks(holder.llItem).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        final SelfDialog selfDialog = new SelfDialog(mContext);
                        selfDialog.setTitle("请输入地址");
                        selfDialog.setMessage(item.getValue());
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Empty input keeps the dialog open and shows a toast. Only
                                // non-empty text is stored, sent on for store edits, and followed
                                // by dismissing the dialog.
                                if(!StringUtil.isEmpty(selfDialog.getMessage())) {
                                    if(item.isEditStore()) {
                                        presenter.editStoreInfo(selfDialog.getMessage(), "", "", "", "",
                                                "", "", "", "",
                                                0.00, 0.00, null, null);
                                    }
                                    holder.tvValue.setText(selfDialog.getMessage());
                                    item.setValue(selfDialog.getMessage());
                                    item.setAddress(selfDialog.getMessage());

                                    selfDialog.dismiss();
                                } else {
                                    Toast.makeText(mContext, "添加失败,请填写信息", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                selfDialog.dismiss();
                            }
                        });
                        selfDialog.show();
                    });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvValue)
        TextView tvValue;
        @Bind(R.id.llItem)
        LinearLayout llItem;
        @Bind(R.id.ivRight)
        ImageView ivRight;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @Bind fields through
            // AddressAdapter$ViewHolder$$ViewBinder, so they are set once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be called before the user confirms a change on an item with isEditStore set, because
     * both editors call the presenter directly.
     */
    public void setPresenter(AccountPresenter presenter){
        this.presenter = presenter;
    }
}
