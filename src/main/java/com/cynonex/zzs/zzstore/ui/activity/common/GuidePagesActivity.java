/*
 * Shows two guide pages in a ViewPager. The second page holds the leapfrog view, which opens the
 * login screen and closes the guide. The screen takes no intent extras and skips dependency
 * injection.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.LayoutPagerAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;

import java.util.ArrayList;

public class GuidePagesActivity extends BaseActivity {


    @Bind(R.id.viewPager)
    ViewPager viewPager;

    public static void launch(Context context) {
        Intent intent = new Intent(context,GuidePagesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_pages;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the pager adapter attaches the views later and the layouts'
        // root layout params are not applied.
        View v1 = inflater.inflate(R.layout.layout_guide_pages1, null);
        View v2 = inflater.inflate(R.layout.layout_guide_pages2, null);
        // Found before the page is attached; layout_guide_pages2 must contain R.id.leapfrog, or
        // setOnClickListener below throws a NullPointerException.
        View leapfrog = v2.findViewById(R.id.leapfrog);
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(v1);
        arrayList.add(v2);
        LayoutPagerAdapter layoutPagerAdapter = new LayoutPagerAdapter(arrayList);
        viewPager.setAdapter(layoutPagerAdapter);
        // Keeps both pages created so that swiping between them never rebuilds either one.
        viewPager.setOffscreenPageLimit(2);
        leapfrog.setOnClickListener(v->{
            LoginActivity.launch(this);
            // Finishing here means back from the login screen does not return to the guide.
            finish();
        });
    }

    @Override
    public void initParams() {

    }


    @Override
    public void initToolbar() {
        // With no toolbar, this hook only makes the status bar transparent.
        ImmersionBar.with(this).reset().transparentStatusBar().fullScreen(false).init();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //你可以选择不注入
    }
}
