/*
 * Lists the cities of the logged-in account's province so the user can pick one. init sets up a
 * vertical list with dividers and an empty adapter that receives the injected presenter. It then
 * starts an asynchronous district search keyed on the province name from the login info. The
 * search listener turns the sub-districts of the first match into LinkageInfo rows and replaces
 * the adapter's data. presenter must already be injected when init runs, or the adapter is handed
 * null.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityChooseAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;

public class CityChooseActivity extends BaseActivity implements AccountContract.View {


    /**
     * Has no access modifier so that CityChooseActivity_MembersInjector, in the same package, can
     * assign it directly.
     */
    AccountPresenter presenter;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    private CityChooseAdapter adapter;

    /**
     * Passes no extras, because the province is read from the stored login info.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CityChooseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_choose;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, 1));
        // The adapter starts empty and gets rows only when the district search answers.
        adapter = new CityChooseAdapter(this,new ArrayList<>());
        adapter.setPresenter(presenter);
        recycler.setAdapter(adapter);
        // loginInfo is dereferenced below without a check, so this screen needs a logged-in
        // account with its info stored.
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();
        AppUtil.showTipsProgress(this,"");
        DistrictSearch districtSearch = new DistrictSearch(this);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        // The province name is the keyword, so the rows are the sub-districts of whatever district
        // the search ranks first for that name.
        districtSearchQuery.setKeywords(loginInfo.getProvince());
        districtSearchQuery.setShowBoundary(false);
        districtSearch.setQuery(districtSearchQuery);
        // The listener dismisses the progress tip first, so the tip closes whether or not anything
        // matched.
        districtSearch.setOnDistrictSearchListener(districtResult -> {
            AppUtil.dismissTipsProgress();
            ArrayList<LinkageInfo> list = new ArrayList<>();
            // A null or empty result skips the loop and leaves list empty. Only the match at index
            // 0 is used, and any further matches for the same name are ignored.
            if(districtResult!=null && districtResult.getDistrict() != null && districtResult.getDistrict().size()>0){
                DistrictItem district = districtResult.getDistrict().get(0);
                if(district!=null){
                    for (DistrictItem districtItem : district.getSubDistrict()) {
                        if(districtItem == null){
                            continue;
                        }
                        LinkageInfo info = new LinkageInfo();
                        info.setName(districtItem.getName());
                        // When the adcode is empty the id is not set, so that row keeps
                        // LinkageInfo's default id.
                        if(!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(districtItem.getAdcode())){
                            info.setId(districtItem.getAdcode());
                        }
                        // Coordinates are copied only when a center is present; otherwise latitude
                        // and longitude keep their defaults.
                        if(districtItem.getCenter()!=null){
                            info.setLatitude(districtItem.getCenter().getLatitude());
                            info.setLongitude(districtItem.getCenter().getLongitude());
                        }
                        list.add(info);
                    }
                }
            }
            // This also runs on empty results, so a failed search replaces the rows with an empty
            // list rather than keeping the old ones.
            adapter.refreshData(list);
        });
        // Returns at once; rows appear only when the listener fires.
        districtSearch.searchDistrictAsyn();
    }


    @Override
    public void initParams() {
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "选择城市");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component from the app-wide component and this activity's module,
        // then injects presenter into this instance.
        DaggerAccountComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build().inject(this);
    }
}
