/*
 * Screen for typing a distribution search term. launch opens it. init listens for two things:
 * keyboard actions in the text field and clicks on the search label. Either one posts a
 * DistributionSearchEvent with the trimmed text on the RxBus and closes the screen, so the search
 * itself is left to whoever subscribes to that event. setupActivityComponent is empty, so this
 * screen builds no component and injects nothing.
 */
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

    public static void launch(Context activityContext) {
        Intent intent = new Intent(activityContext, OnlineDistributionSearchActivity.class);
        // Records the launching context's class name under the extra key whereForm.
        intent.putExtra("whereForm", activityContext.getClass().getName());
        activityContext.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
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
                        KeyEvent keyEvent = textViewEditorActionEvent.keyEvent();
                        // 放开时候才触发
                        int actionId = textViewEditorActionEvent.actionId();
                        // A null KeyEvent is accepted only for the search or done action ids. With
                        // a KeyEvent, only Enter on ACTION_UP counts, so one Enter press, which
                        // sends a key-down and then a key-up, posts one event rather than two.
                        if ((keyEvent == null && (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE))
                                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                            // Blank input is not filtered out. For example, "  shoes " is sent as
                            // "shoes", and a field of only spaces posts a key trimmed to nothing.
                            String searchKey = etSearch.getText().toString().trim();
                            RxBus.getDefault().post(new DistributionSearchEvent(searchKey));
                            finish();
                        }
                }),

                RxView.clicks(tv_search)
                    .subscribe(o -> {
                        // Tapping the search label builds and posts the same event as the keyboard
                        // path and then closes the screen.
                        String searchKey = etSearch.getText().toString().trim();
                        RxBus.getDefault().post(new DistributionSearchEvent(searchKey));
//                在完成一个查询后,直接关闭这个页面
                        finish();
                    })
        );
    }

    @Override
    public void initToolbar() {
        // The title is fixed text, the same whichever screen launched this one.
        initWhiteToolBar(toolbar, "线上分销");
    }

}
