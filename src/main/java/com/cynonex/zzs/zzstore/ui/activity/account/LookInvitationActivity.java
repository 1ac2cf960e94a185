/*
 * Shows the invitation screen: the Dagger component injects an AccountPresenter, init loads an
 * animated GIF drawable into ivTest through Glide, and initToolbar sets the white toolbar's title.
 * launch starts the screen from a given context.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public class LookInvitationActivity extends BaseActivity implements AccountContract.View {
    AccountPresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component and injects presenter through
        // LookInvitationActivity_MembersInjector.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_invitation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // asGif makes Glide decode the resource as an animated GIF, and with(this) ties the load
        // to this activity's lifecycle.
        GlideApp.with(this)
                .asGif()
                .load(R.drawable.bg_test)
                .into(ivTest);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // Passes the bound toolbar and a fixed title to the BaseActivity helper.
        initWhiteToolBar(toolbar, "我邀请的好友");
    }

    /**
     * Expects an Activity context: it adds no FLAG_ACTIVITY_NEW_TASK, which Android needs when
     * starting from other contexts.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LookInvitationActivity.class));
    }


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivTest)
    ImageView ivTest;
    private AccountComponent component;
}
