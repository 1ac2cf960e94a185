package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;

import d.e.a.c.d.a.v;
import d.e.a.g.g_2;
import d.f.a.a.a.a_2;
import d.f.a.a.a.k;

import java.util.List;

public class AdapterAd8 extends a_2<BaseEntity, k> {

    private Context context;
    public AdapterAd8(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(1,R.layout.adapter_ad8);
    }

    @Override
    protected void convert(k helper, BaseEntity item) {
        // Only type 1 is registered, so items of other types are skipped rather than cast. Type 1
        // data must be AdvertInfos.
        if(item.getItemType()==1){
            HomepageColumnBean.Payload.Content.AdvertInfos p=(HomepageColumnBean.Payload.Content.AdvertInfos)item.getData();
            ImageView iv=helper.b(R.id.iv_ad8_child);
            g_2 r=new g_2().transforms(new v(8));
            GlideApp.with(context).load(p.getPicUrl()).apply(r).into(iv);
            helper.a(R.id.iv_ad8_child);
        }

    }
}
