/*
 * Shows a product's share image: its picture, name, sale price, struck-through original price, and
 * a code image requested from the presenter. launch packs a ShareRoutineImageInfo and an optional
 * from string into the intent, and initParams reads them back. init then draws the product and
 * asks CommodityPresenter.miniProgramCode for the code. getIvCode and getScrollView expose the
 * code image and the scroll view through the ShareRoutineImageView contract.
 * setupActivityComponent injects presenter, which init needs.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

/**
 * 小程序二维码
 */
public class ShareRoutineImageActivity extends BaseActivity implements CommodityContract.ShareRoutineImageView{
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvOriginPrice)
    TextView tvOriginPrice;
    @Bind(R.id.tvSalePrice)
    TextView tvSalePrice;
    @Bind(R.id.ivCode)
    ImageView ivCode;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    CommodityPresenter presenter;

    private CommodityComponent component;

    private ShareRoutineImageInfo info;
    /**
     * Stays null when launch was given null, which makes init call the two-argument
     * miniProgramCode.
     */
    private String from;

    /**
     * The extras are keyed "info" and "From", and initParams must read the same keys. info has to
     * be Serializable, because it is read back with getSerializableExtra.
     */
    public static void launch(Context context, ShareRoutineImageInfo info,String from) {
        Intent intent = new Intent(context, ShareRoutineImageActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("From",from);
        context.startActivity(intent);
    }

    @Override
    public ImageView getIvCode() {
        return ivCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_routine_image;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    /**
     * Reads info and presenter without null checks, so initParams must already have filled info
     * and presenter must already be injected.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        GlideApp.with(this)
                .asBitmap()
                .load(info.getImage())
                .into(ivImage);
        tvName.setText(info.getName());
        // The value from getSalePrice is appended after the ¥ sign as it is, with no number
        // formatting.
        tvSalePrice.setText("¥"+info.getSalePrice());
        tvOriginPrice.setText("¥"+info.getOriginalPrice());
        // setFlags replaces the paint's whole flag set with just the strike-through bit, so the
        // original price is drawn crossed out.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        // Both calls pass the result of AppUtil.dp2Px(this, 70) as a decimal string. from is
        // forwarded only when the intent carried it.
        if(from == null)
            presenter.miniProgramCode(info,AppUtil.dp2Px(this,70)+"");
        else
            presenter.miniProgramCode(info,AppUtil.dp2Px(this,70)+"",from);


    }

    @Override
    public void initParams() {
        info = (ShareRoutineImageInfo) getIntent().getSerializableExtra("info");
        from = getIntent().getStringExtra("From");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,"分享图片");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();

        component.inject(this);

    }
}
