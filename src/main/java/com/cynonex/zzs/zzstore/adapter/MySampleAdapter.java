/*
 * Lists the user's sample products with image, name and price, and gates each row's code button
 * behind a server permission check. A tap on the button calls isNoAccess. It obtains a token
 * through RxUtil.getToken and asks the commodity service about the DRAINAGE_INTERCEPTION action.
 * It then either opens MySampleCodeActivity for that record or shows a dialog saying access is
 * blocked. The request is bound to the hosting BaseActivity's lifecycle, so it ends with that
 * activity instead of running on past it.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.data.model.MySample;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class MySampleAdapter extends RecyclerView.Adapter<MySampleAdapter.ViewHolder> {

    /**
     * Typed as BaseActivity rather than Context because isNoAccess needs its bindToLifecycle
     * transformer and launches the code screen from it.
     */
    private BaseActivity mContext;
    private LayoutInflater    inflater;
    private List<MySample.PayloadBean.RecordsBean> mList;

    public MySampleAdapter(BaseActivity context, List<MySample.PayloadBean.RecordsBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void addData(List<MySample.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<MySample.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public MySample.PayloadBean.RecordsBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is discarded. The lifecycle
     * binding ends the subscription, not the adapter.
     */
    @SuppressLint("CheckResult")
    public void isNoAccess(MySample.PayloadBean.RecordsBean recordsBean) {
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(1);
        // The commodity service is read from the application component on every tap, so the
        // adapter keeps no reference to it between requests.
        RxUtil.getToken(token -> AppApplication.getAppComponent().getCommodityService().isNoAccess(token,
                "DRAINAGE_INTERCEPTION"))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(mContext.bindToLifecycle())
                .subscribe(resBean -> {
                    // A false payload means access is allowed. The share info gets action 1 plus
                    // the record's substance id and name, and is passed to the code screen.
                    if (!resBean.getPayload()) {
                        ShareRoutineImageInfo shareRoutineImageInfo = new ShareRoutineImageInfo();
                        shareRoutineImageInfo.setAction(1);
                        shareRoutineImageInfo.setProductId(recordsBean.getSubstanceId());
                        shareRoutineImageInfo.setName(recordsBean.getName());
                        MySampleCodeActivity.launch(mContext, shareRoutineImageInfo);
                    } else {
                        // Blocked: the dialog says an administrator disabled the permission.
                        // Confirming dismisses it and calls CommodityPresenter.wxNum; errors are
                        // printed and shown to the user as a short message.
                        SelfDialog selfDialog = new SelfDialog(mContext);
                        selfDialog.setMessage("你的引流权限已经被管理员禁用\n" +
                                "如有疑问请联系微信客服", false);
                        selfDialog.setTitle("提示");
                        selfDialog.setYesOnclickListener("复制微信号", () -> {
                            selfDialog.dismiss();
                            CommodityPresenter.wxNum(mContext, true);
                        });
                        selfDialog.setYesTextColor(R.color.red);
                        selfDialog.setNoTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
                        selfDialog.show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MySample.PayloadBean.RecordsBean recordsBean = getItem(position);
        holder.tvTitle.setText(recordsBean.getName());
        holder.tvPrice.setText(AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(recordsBean.getPrice())));
        // Images are decoded as bitmaps at a fixed 300 by 300 pixels, with bg_default shown until
        // loading finishes. This keeps each row's bitmap size bounded regardless of the source
        // image.
        GlideApp.with(mContext)
                .asBitmap()
                .load(recordsBean.getPic())
                .placeholder(R.mipmap.bg_default)
                .override(300, 300)
                .into(holder.ivImage);
        // The listener is replaced on each bind and captures this row's record, so a recycled row
        // always checks access for the item it currently shows.
        holder.llCode.setOnClickListener(view -> {
        isNoAccess(recordsBean);
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    view   = inflater.inflate(R.layout.item_my_sample, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Swaps in the caller's list by reference, so a later addData appends to that same list
     * object.
     */
    public void refreshData(List<MySample.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        
        @Bind(R.id.ivImage)
        RoundImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView       tvTitle;
        @Bind(R.id.tvPrice)
        TextView       tvPrice;
        @Bind(R.id.llCode)
        LinearLayout   llCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
