/*
 * Binds homepage navigation icons of item type 2: a center-cropped picture, a title and an
 * optional badge label. An empty label clears both the badge text and its background, so a
 * recycled cell shows no stale badge. A non-empty label gets the red rounded background. Taps on
 * the icon are reported to the host's child-click listener.
 */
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import com.cynonex.zzs.zzstore.utils.StringUtil;

public class AdapterNavbar extends BaseMultiItemQuickAdapter<BaseEntity,BaseViewHolder> {
    private Context context;
    /**
     * Package-private so that the members injector in the same package can assign it directly.
     */
    HomepagePresenter presenter;
    public AdapterNavbar(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(2,R.layout.adapter_navbar);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        if(item.getItemType()==2){
            HomepageColumnBean.Payload.Content.NavigationInfos data=(HomepageColumnBean.Payload.Content.NavigationInfos) item.getData();
            ImageView iv=helper.getView(R.id.iv_navbar);
            // CenterCrop is set explicitly, so Glide adds no other scale-type transformation to
            // the icon.
            RequestOptions requestOptions=new RequestOptions().transforms(new CenterCrop());
            GlideApp.with(context).load(data.getPicUrl()).apply(requestOptions).into(iv);
            TextView tv_navbar=helper.getView(R.id.tv_navbar_tip);
            // d stays null in the empty-label branch, and setBackground(null) removes any badge
            // drawable left from a previous bind.
            Drawable d=null;
            if(StringUtil.isEmpty(data.getLabel())){
                tv_navbar.setText("");
                tv_navbar.setBackground(d);
            }else{
                helper.setText(R.id.tv_navbar_tip,data.getLabel());
                d=context.getResources().getDrawable(R.drawable.bg_round_red);
                tv_navbar.setBackground(d);
            }
            helper.setText(R.id.tv_navbar,data.getTitle());
            helper.addOnClickListener(R.id.iv_navbar);
        }
    }
}
