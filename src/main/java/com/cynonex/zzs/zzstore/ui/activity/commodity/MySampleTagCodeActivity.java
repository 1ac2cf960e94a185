/*
 * Shows a product's label QR code for the info it is started with. launch stores that info under
 * "info" and the caller's from string under "From". initParams reads both back, and init then puts
 * the product name in tvTitle and asks the presenter for the code, sized at 300 dp in pixels.
 * getIvCode, getTvTitle and getScrollView are the MySampleTagCodeView contract methods that give
 * the presenter those views.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.ShareRoutineImageInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.io.Serializable;

/**
 * 商品标签二维码
 */

public class MySampleTagCodeActivity extends BaseActivity implements CommodityContract.MySampleTagCodeView {

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;

    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;

    @butterknife.Bind(R.id.scrollView)
    ScrollView scrollView;

    @butterknife.Bind(R.id.tvTitle)
    TextView tvTitle;

    @butterknife.Bind(R.id.ivCode)
    ImageView ivCode;

    @butterknife.Bind(R.id.llParent)
    LinearLayout llParent;

    /**
     * MySampleTagCodeActivity_MembersInjector sets this when setupActivityComponent calls inject.
     */
    CommodityPresenter presenter;

    ShareRoutineImageInfo info;

    /**
     * May be null: MySampleCodeActivity passes its own from, which is null unless it was started
     * with a distribution string.
     */
    private String from;

    public static void launch(Context context, ShareRoutineImageInfo shareRoutineImageInfo,String from) {
        Intent intent = new Intent(context, MySampleTagCodeActivity.class);
        intent.putExtra("info", (Serializable) shareRoutineImageInfo);
        // The key here is "From", not the "DISTRIBUTION" key that MySampleCodeActivity reads; a
        // null from is stored and read back as null.
        intent.putExtra("From", from);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sample_tag_code;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerCommodityComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // Needs info from initParams; without an "info" extra this line throws
        // NullPointerException.
        tvTitle.setText(info.getName());
        // The size argument is dp2Px's pixel value for 300 dp, turned into a string by
        // concatenation; from is forwarded only when it is set.
        if (from != null){
            presenter.mySampleCode(info, AppUtil.dp2Px(this, 300f) + "",from);
        }else {
            presenter.mySampleCode(info, AppUtil.dp2Px(this, 300f) + "");
        }
    }

    @Override
    public void initParams() {
        info = (ShareRoutineImageInfo) getIntent().getSerializableExtra("info");
        from = getIntent().getStringExtra("From");
    }

    @Override
    public void initToolbar() {
        // Sets only the title; unlike MySampleCodeActivity, this toolbar has no refresh icon or
        // click handler.
        initWhiteToolBar(toolbar, "商品标签二维码");
    }

    @Override
    public ImageView getIvCode() {
        return ivCode;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }
}
