/*
 * Lets the user check main business categories in a list that has a select-all box, then submits
 * the choice in a way that depends on where the screen was opened from. initParams reads the
 * origin and any items already selected. init shows those items, or else asks the injected
 * presenter to load the list for that origin. The adapter calls back through CheckAllInterface to
 * keep the select-all box in sync, and getters expose the adapter, the list and the box through
 * the view contract.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CategoryListAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CategoryRegisterEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;

import java.util.ArrayList;

import javax.inject.Inject;

public class CategoryListActivity extends BaseActivity implements AccountContract.CategoryListView,
        CategoryListAdapter.CheckAllInterface {
    /**
     * Origin codes stored in whereForm. initToolbar uses them to choose the confirm action.
     */
    public static final int FORM_REGISTER = 1;
    public static final int FORM_STORE = 2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.cbAll)
    CheckBox cbAll;
    @Inject
    AccountPresenter presenter;
    private CategoryListAdapter adapter = null;
    /**
     * Overwritten by initParams, which defaults to FORM_STORE when the extra is missing.
     */
    private int whereForm = 1;
    /**
     * 已选数据
     */
    private ArrayList<SelectGrade.PayloadBean> data = new ArrayList<>();
    private AccountComponent component;

    public static void launch(Context context, int form, ArrayList<SelectGrade.PayloadBean> list) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra("whereForm", form);
        intent.putExtra("orderPaymentRecordInfos", list);
        context.startActivity(intent);
    }

    /**
     * Builds the account dependency graph and injects the presenter. The presenter stays null
     * until this runs, and init calls it.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    /**
     * Called by the adapter once it is registered in init, so the select-all box matches the rows.
     */
    @Override
    public void doCheck(Boolean canCheck) {
        cbAll.setChecked(canCheck);
    }

    @Override
    public CategoryListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CheckBox getCbAll() {
        return cbAll;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Starts empty. Rows come either from the passed-in selection or from the presenter.
        adapter = new CategoryListAdapter(this, new ArrayList<>());
        adapter.setCheckAllInterface(this);
        recycler.setHasFixedSize(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(adapter);
        // The CheckBox has already toggled by the time onClick runs, so isChecked() gives the new
        // state, which is pushed to every row.
        cbAll.setOnClickListener(view -> adapter.refreshCheckAll(cbAll.isChecked()));
        // A non-empty passed-in selection takes priority. A null or empty one falls back to
        // loading the categories for the origin.
        if (data != null && data.size() > 0) {
            adapter.refreshData(data);
        } else {
            presenter.selectGrade(whereForm);
        }
    }

    @Override
    public void initParams() {
        whereForm = getIntent().getIntExtra("whereForm", FORM_STORE);
        // May be null when the screen was launched without a list; init checks for that.
        data = (ArrayList<SelectGrade.PayloadBean>) getIntent().getSerializableExtra("orderPaymentRecordInfos");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "主营类目", "确定", view -> {
            // With nothing checked, only a toast appears. Origin values other than the two
            // constants do nothing on confirm.
            if (adapter.hasChecked()) {
                if (whereForm == FORM_STORE) {
                    // The screen stays open here; what follows is up to the presenter.
                    presenter.addStoreCategory();
                } else if (whereForm == FORM_REGISTER) {
                    //发送数据
                    RxBus.getDefault().post(new CategoryRegisterEvent(adapter.getData()));
                    // Registration receives the adapter's data through the event bus rather than
                    // through an activity result.
                    finish();
                }
            } else {
                Toast.makeText(this, "请选择主营类目", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
