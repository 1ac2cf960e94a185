/*
 * Shows one envelope's details and a paged list through EnvelopeUserAdapter, and lets the user end
 * the envelope. initParams reads the envelope id from the launching intent. init wires up the
 * list, its adapter and the pull-to-refresh container, then asks the presenter for the envelope
 * itself. Refresh and load-more both call envelopeDetailList with the shared page counter. The
 * presenter fills the screen through the getters, which expose the bound views and the adapter.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.EnvelopeUserAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerEnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.components.EnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import java.util.ArrayList;

public class EnvelopeDetailActivity extends BaseActivity implements EnvelopeContract.EnvelopeDetailView {

    /**
     * Set by injection in setupActivityComponent. init and the end-envelope dialog call it
     * directly, while the paging listeners skip their request while it is still null.
     */
    EnvelopePresenter presenter;
    private EnvelopeComponent component;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llTips)
    LinearLayout llTips;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.tvUser)
    TextView tvUser;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.ivNone)
    ImageView ivNone;
    @Bind(R.id.flEnvelope)
    FrameLayout flEnvelope;


    /**
     * initParams replaces this with whatever the intent carries under "id", which is null if that
     * extra is missing.
     */
    private String id = "";
    private EnvelopeUserAdapter adapter;
    /**
     * One-based page number shared by refresh and load-more. size is the page length sent with
     * every list request.
     */
    private int current = 1;
    private int size = 20;

    /**
     * context must be an Activity, because it is cast in order to start this screen for a result
     * under REQUEST_ENVELOPE. Any other Context throws ClassCastException.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, EnvelopeDetailActivity.class);
        intent.putExtra("id", id);
        ((Activity) context).startActivityForResult(intent, EnvelopeListActivity.REQUEST_ENVELOPE);
    }

    /**
     * For a caller that is not an Activity, FLAG_ACTIVITY_NEW_TASK lets a plain Context start the
     * screen. It is started with startActivity, so no result comes back.
     */
    public static void launchNewTask(Context context, String id) {
        Intent intent = new Intent(context, EnvelopeDetailActivity.class);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_envelope_detail;
    }

    @Override
    public void initParams() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Animates size changes of llParent's children, not only additions and removals. The
        // layout must give llParent a LayoutTransition, since getLayoutTransition otherwise
        // returns null.
        llParent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        adapter = new EnvelopeUserAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 10, AppUtil.getColorId(this, R.color.colorDivider)));
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);

        // Load-more advances the page before asking. After a refresh, the first load-more
        // therefore requests page 2 with 20 rows.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout -> {
            current++;
            if (presenter != null) presenter.envelopeDetailList(id, current, size);
        });

        // Only the envelope itself is requested here; init starts no list request.
        presenter.envelopeDetail(id);
    }

    /**
     * Resets paging to page 1 and requests that page for the current id.
     */
    public void onRefresh() {
        current = 1;
        if (presenter != null) presenter.envelopeDetailList(id, current, size);
    }

    @Override
    public void initToolbar() {
        // The click handler given to initWhiteToolBar opens a confirmation dialog. Only the
        // confirm button ends the envelope: it dismisses the dialog, then calls
        // presenter.envelopeEnd(id). The cancel button just dismisses it.
        initWhiteToolBar(toolbar, "微信红包", "结束红包", v -> {
            SelfDialog dialog = new SelfDialog(this);
            dialog.setMessage("红包结束后,未领取金额将于七个工作日内退回。", false);
            dialog.setYesOnclickListener("马上结束", () -> {
                dialog.dismiss();
                presenter.envelopeEnd(id);
            });
            dialog.setTitle("提示");
            dialog.setNoTextColor(R.color.red);
            dialog.setYesTextColor(R.color.blue);
            dialog.setNoOnclickListener("取消", dialog::dismiss);
            dialog.show();

        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the envelope component on top of the app component. inject then fills presenter
        // through EnvelopeDetailActivity_MembersInjector.
        component = DaggerEnvelopeComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public TextView getBtnBarRight() {
        return tvBarRight;
    }

    @Override
    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public EnvelopeUserAdapter getAdapter() {
        return adapter;
    }

    @Override
    public TextView getTvRemark() {
        return tvRemark;
    }

    @Override
    public TextView getTvValue() {
        return tvValue;
    }

    @Override
    public TextView getTvTime() {
        return tvTime;
    }

    @Override
    public TextView getTvUser() {
        return tvUser;
    }

    @Override
    public LinearLayout getLlTips() {
        return llTips;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public FrameLayout getFlEnvelope() {
        return flEnvelope;
    }

    @Override
    public ImageView getIvNone() {
        return ivNone;
    }
}
