/*
 * Shows the account info screen as a vertical list whose rows come from the injected
 * AccountPresenter. setupActivityComponent builds a DaggerAccountComponent and injects the
 * presenter, and init then reads presenter.getAccountInfos() to fill the list, so injection has to
 * happen before init runs. launch starts the screen from any Context.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.AccountInfoAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

public class AccountInfoActivity extends BaseActivity implements AccountContract.View {

    @butterknife.a_2(a = R.id.toolbar)
    Toolbar toolbar;
    @butterknife.a_2(a = R.id.llBar)
    AppBarLayout llBar;
    @butterknife.a_2(a = R.id.recycle)
    RecyclerView recycle;
    /**
     * Not private, so the members injector can assign it; it stays null until
     * component.inject(this) runs.
     */
    AccountPresenter presenter;

    private AccountComponent component;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AccountInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycle.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        // The adapter gets the account infos once, here; nothing in this class reloads them later.
        recycle.setAdapter(new AccountInfoAdapter(this, presenter.getAccountInfos()));
    }

    @Override
    public void initToolBar() {
        initWhiteToolBar(toolbar, getString(R.string.account_info));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity, and the built component is kept in a field after
        // inject fills presenter.
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }
}
