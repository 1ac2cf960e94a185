package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;

import d.e.a.c.d.a.h_2;
import d.e.a.g.g_2;
import d.f.a.a.a.a_2;
import d.f.a.a.a.k;

import java.util.List;

public class AdapterNavbar extends a_2<BaseEntity,k> {
    private Context context;
    /**
     * Set by AdapterNavbar_MembersInjector, not by the constructor. It stays null unless that
     * injector runs on this instance.
     */
    HomepagePresenter presenter;
    public AdapterNavbar(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(2,R.layout.adapter_navbar);
    }

    @Override
    protected void convert(k helper, BaseEntity item) {
        if(item.getItemType()==2){
            HomepageColumnBean.Payload.Content.NavigationInfos data=(HomepageColumnBean.Payload.Content.NavigationInfos) item.getData();
            ImageView iv=helper.b(R.id.iv_navbar);
            // A fresh options object per bind, so the transform applies only to this load.
            g_2 requestOptions=new g_2().transforms(new h_2());
            GlideApp.with(context).load(data.getPicUrl()).apply(requestOptions).into(iv);
            TextView tv_navbar=helper.b(R.id.tv_navbar_tip);
            // Both branches set the badge's text and background, so a row whose label passes the
            // check shows no badge left from an earlier bind. The null drawable removes the
            // background.
            Drawable d=null;
            if(i.b.a.a_2.a(data.getLabel())){
                tv_navbar.setText("");
                tv_navbar.setBackground(d);
            }else{
                helper.a(R.id.tv_navbar_tip,data.getLabel());
                d=context.getResources().getDrawable(R.drawable.bg_round_red);
                tv_navbar.setBackground(d);
            }
            helper.a(R.id.tv_navbar,data.getTitle());
            helper.a(R.id.iv_navbar);
        }
    }
}
