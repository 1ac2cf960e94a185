/*
 * Binds homepage advert tiles. Each item of type 1 carries an advert info record whose picture is
 * loaded with rounded corners, and a tap on the image is reported to the host's child-click
 * listener.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterAd8 extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    private Context context;
    public AdapterAd8(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(1,R.layout.adapter_ad8);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        // Items of any other type are not bound here, so their views keep whatever the layout or
        // an earlier bind left.
        if(item.getItemType()==1){
            HomepageColumnBean.Payload.Content.AdvertInfos p=(HomepageColumnBean.Payload.Content.AdvertInfos)item.getData();
            ImageView iv=helper.getView(R.id.iv_ad8_child);
            // Setting a transformation explicitly stops Glide from adding its own scale-type crop,
            // so the image is only rounded by 8 pixels.
            RequestOptions r=new RequestOptions().transforms(new RoundedCorners(8));
            GlideApp.with(context).load(p.getPicUrl()).apply(r).into(iv);
            helper.addOnClickListener(R.id.iv_ad8_child);
        }

    }
}
