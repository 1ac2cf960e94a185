/*
 * Displays the single image passed to launch under a white toolbar. init reads the "image" extra
 * and has Glide load it into ivImage, showing a placeholder until the load finishes.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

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
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public class ImageActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivImage)
    ImageView ivImage;

    /**
     * Replaced in init by the intent extra, and becomes null when the activity is started without
     * that extra.
     */
    private String image = "";

    public static void launch(Context context,String image) {
        Intent intent = new Intent(context,ImageActivity.class);
        intent.putExtra("image",image);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        image = getIntent().getStringExtra("image");
        // bg_default shows until the load ends; the string goes unchanged to Glide's load(String).
        GlideApp.with(this).load(image).placeholder(R.mipmap.bg_default).into(ivImage);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // White toolbar titled "图片浏览".
        initWhiteToolBar(toolbar,"图片浏览");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //你可以选择不注入
    }
}
