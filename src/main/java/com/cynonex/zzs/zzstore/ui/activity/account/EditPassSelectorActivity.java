/*
 * Lets the user choose how to change the login password: through an old-password check or through
 * a separate check screen. init labels each row by writing into the tvTitle view inside that row,
 * and turns row clicks into navigation. The toolbar title comes from the "title" extra that launch
 * puts on the intent.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.concurrent.TimeUnit;

public class EditPassSelectorActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.llOriginPass)
    LinearLayout llOriginPass;

    @Bind(R.id.llCheckPass)
    LinearLayout llCheckPass;

    /**
     * The title is stored as an extra here and read back in initToolbar.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, EditPassSelectorActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pass;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both rows hold a child with the id tvTitle, so the lookup is scoped to each row; an
        // activity-wide lookup would return only one of them.
        TextView tvOriginPass = (TextView) llOriginPass.findViewById(R.id.tvTitle);
        tvOriginPass.setText(getString(R.string.origin_pass_check));
        TextView tvCheckPass = (TextView) llCheckPass.findViewById(R.id.tvTitle);
        tvCheckPass.setText(getString(R.string.check_check));
        // Clicks are throttled to one per second per row. Each target screen gets the same title
        // string used on its row label.
        addDisposable(RxView.clicks(llOriginPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            OriginPassActivity.launch(this, 1, getString(R.string.origin_pass_check));
        }), RxView.clicks(llCheckPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ForgotPassActivity.launch(this, getString(R.string.check_check), 2);
        }));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // getStringExtra returns null when the activity was started without the "title" extra,
        // which launch always sets.
        initWhiteToolBar(toolbar, getIntent().getStringExtra("title"));
    }
}
