package com.cynonex.zzs.zzstore.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.DistributionSearchEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 搜索界面
 */
public class OnlineDistributionSearchActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.etSearch)
    EditText etSearch;

    /**
     * Stores the launching class name under the key "whereForm". The context must be able to start
     * activities.
     */
    public static void launch(Context _activityContext) {
        Intent _intent = new Intent(_activityContext, OnlineDistributionSearchActivity.class);
        _intent.putExtra("whereForm", _activityContext.getClass().getName());
        _activityContext.startActivity(_intent);
    }

    /**
     * Left empty because this screen has nothing to inject.
     */
    @Override
    protected void setupActivityComponent(AppComponent _appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_distribution_search;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
//        输入键盘的完成也要触发搜索
        addDisposable(
                RxTextView.editorActionEvents(etSearch)
                    .subscribe(textViewEditorActionEvent -> {
                        // keyEvent() may be null, so it is checked before its key code is read.
                        KeyEvent _keyEvent = textViewEditorActionEvent.keyEvent();
                        // 放开时候才触发
                        int _actionId = textViewEditorActionEvent.actionId();
                        if ((_keyEvent == null && (_actionId == EditorInfo.IME_ACTION_SEARCH || _actionId == EditorInfo.IME_ACTION_DONE))
                                || (_keyEvent != null && _keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && _keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                            // The key is trimmed, and an empty string is still posted.
                            String _searchKey = etSearch.getText().toString().trim();
                            RxBus.getDefault().post(new DistributionSearchEvent(_searchKey));
                            finish();
                        }
                }),

                RxView.clicks(tv_search)
                    .subscribe(o -> {
                        // This is the same post-and-close as the Enter path. The trimmed key may
                        // be empty.
                        String _searchKey = etSearch.getText().toString().trim();
                        RxBus.getDefault().post(new DistributionSearchEvent(_searchKey));
//                在完成一个查询后,直接关闭这个页面
                        finish();
                    })
        );
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "线上分销");
    }

}
