/*
 * Binds three kinds of distribution rows into one list, choosing the layout from each entity's
 * item type: 1 for a product that can still be distributed, 2 for an active distribution and 3 for
 * a lost one. Each row's getData() must hold the record class that matches its type, because
 * convert casts it without checking. Button taps are registered with the base adapter through
 * addOnClickListener, so the host's child-click listener decides what they do. The adapter itself
 * starts no screen.
 */
package com.cynonex.zzs.zzstore.adapter.distribution;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.LoseDistributionPage;
import com.cynonex.zzs.zzstore.data.model.SelectDistributionPage;
import com.cynonex.zzs.zzstore.data.model.SelectNotDistributionPage;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class OnlineDistributionAdapter extends BaseMultiItemQuickAdapter<BaseEntity,BaseViewHolder>{
   private Context context;
    /**
     * The type numbers registered here must match the cases in convert, which reads each row's
     * type to pick the record class and the views to fill.
     */
    public OnlineDistributionAdapter(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(1,R.layout.item_distribution_online);
        addItemType(2,R.layout.item_distribution);
        addItemType(3,R.layout.item_distribution_lose);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        switch (item.getItemType()){
            case 1:
                final SelectNotDistributionPage.Payload.RecordsBean p=(SelectNotDistributionPage.Payload.RecordsBean) item.getData();
                ImageView iv=helper.getView(R.id.iv_pic);
                GlideApp.with(context).load(p.getPicUrl()).centerCrop().into(iv);
                helper.setText(R.id.tv_context,p.getName());
                helper.setText(R.id.tv_price,String.valueOf(p.getMinPurchasePrice()));
                // getIsDistribution() is compared as a string. "1" makes the button active and
                // yellow; any other non-null value shows it grayed and disabled as already
                // distributed, and a null value throws. Both branches set text, color, background
                // and enabled state, so a recycled row keeps nothing from the record it showed
                // before.
                if(p.getIsDistribution().equals("1")){
                    helper.setText(R.id.tv_fenxiao,"一键分销");
                    helper.setTextColor(R.id.tv_fenxiao,context.getResources().getColor(R.color.white));
                    helper.setBackgroundColor(R.id.tv_fenxiao,context.getResources().getColor(R.color.yellow_coupon_type));
                    TextView tv=helper.getView(R.id.tv_fenxiao);
                    tv.setEnabled(true);
                }else{
                    helper.setText(R.id.tv_fenxiao,"已分销");
                    helper.setTextColor(R.id.tv_fenxiao,context.getResources().getColor(R.color.white));
                    helper.setBackgroundColor(R.id.tv_fenxiao,context.getResources().getColor(R.color.gray_ed));
                    TextView tv=helper.getView(R.id.tv_fenxiao);
                    tv.setEnabled(false);
                }
                // Registered in both states, but Android does not deliver clicks to a disabled
                // view, so the host only sees taps on an active button.
                helper.addOnClickListener(R.id.tv_fenxiao);
                helper.addOnClickListener(R.id.rl_item);
                break;
            case 2:
                final SelectDistributionPage.PayloadBean.Records p2=(SelectDistributionPage.PayloadBean.Records) item.getData();
                ImageView iv2=helper.getView(R.id.iv_pic);
                // RoundedCorners(8) rounds the picture by 8 pixels. Because bitmapTransform sets a
                // transformation explicitly, Glide adds no scale-type crop of its own.
                GlideApp.with(context).load(p2.getPicUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv2);
                helper.setText(R.id.tv_context,p2.getName());
                // The value is stored as a fraction: 0.15 shows as "15%". The percent truncates,
                // so 0.155 also shows "15%". A null type throws NullPointerException. Types other
                // than these two leave tv_add_price untouched here.
                if(p2.getDistributionType().equals("PENCENT")){
                    helper.setText(R.id.tv_add_price,new BigDecimal(String.valueOf(p2.getDistributionValue())).movePointRight(2).intValue()+"%");
                }
                // AMOUNT appends 元 to the value's default string form. A type that is neither
                // PENCENT nor AMOUNT sets no text, so a recycled row would keep its old label.
                if(p2.getDistributionType().equals("AMOUNT")){
                    helper.setText(R.id.tv_add_price,p2.getDistributionValue()+"元");
                }
                // Builds the profit label: a single price when the minimum and maximum match, or
                // otherwise a range. For example, values that print as 3 and 8 give "￥3~￥8".
                StringBuffer sb=new StringBuffer();
                sb.append("￥"+p2.getMinProfit());
                if(p2.getMinProfit()!=p2.getMaxProfit()){
                    sb.append("~");
                    sb.append("￥"+p2.getMaxProfit());
                }
                helper.setText(R.id.tv_make_price,sb.toString());
                // Type 2 rows report three child buttons to the host's child-click listener.
                helper.addOnClickListener(R.id.tv_after_price);
                helper.addOnClickListener(R.id.tv_cancel);
                helper.addOnClickListener(R.id.tv_share);
                break;
            case 3:
                // Lost distributions render like type 2 rows but load the picture through Glide
                // rather than GlideApp. They register no click targets, so the row is
                // display-only.
                final LoseDistributionPage.PayloadBean.Records p3=(LoseDistributionPage.PayloadBean.Records) item.getData();
                ImageView iv3=helper.getView(R.id.iv_pic);
                Glide.with(context).load(p3.getPicUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv3);
                helper.setText(R.id.tv_context,p3.getName());
                // Uses the same percent and amount formatting as type 2; for example, 0.2 shows as
                // "20%".
                if(p3.getDistributionType().equals("PENCENT")){
                    helper.setText(R.id.tv_add_price,new BigDecimal(String.valueOf(p3.getDistributionValue())).movePointRight(2).intValue()+"%");
                }
                if(p3.getDistributionType().equals("AMOUNT")){
                    helper.setText(R.id.tv_add_price,p3.getDistributionValue()+"元");
                }
                StringBuffer sb2=new StringBuffer();
                sb2.append("￥"+p3.getMinProfit());
                if(p3.getMinProfit()!=p3.getMaxProfit()){
                    sb2.append("~");
                    sb2.append("￥"+p3.getMaxProfit());
                }
                helper.setText(R.id.tv_make_price,sb2.toString());
                break;
        }
    }
}
