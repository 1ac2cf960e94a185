/*
 * Shows one drawable resource under a titled toolbar. launch puts the title and resource id into
 * the intent and starts the screen as a plain activity, not for a result. initParams reads the id
 * and init sets it on ivImage.
 */
package com.cynonex.zzs.zzstore.ui.activity.print;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public class PrintImageActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.ivImage)
    ImageView ivImage;

    /**
     * Drawable resource id from the intent; 0 when the extra is missing.
     */
    private int image;

    public static void launch(Context mCotext, String title, int image) {
        Intent intent = new Intent(mCotext, PrintImageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("image", image);
        mCotext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_image;
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, getIntent().getStringExtra("title"));
    }

    @Override
    public void initParams() {
        image = getIntent().getIntExtra("image", 0);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ivImage.setImageResource(image);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
