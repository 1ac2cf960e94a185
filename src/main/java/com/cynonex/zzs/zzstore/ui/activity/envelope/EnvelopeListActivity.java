/*
 * Lists envelopes page by page, and lets the user create one or open the page at
 * Urls.RED_PACKET_URL. init sets up the list, the description image and the pull-to-refresh
 * container, and connects both create paths to CreateEnvelopeActivity. It then asks the presenter
 * for a count and triggers the first refresh; the presenter writes back through the getters.
 * Results from the detail screen and from envelope creation arrive in onActivityResult. It
 * refreshes the list and, after a creation, offers to share the new envelope through a link built
 * from the login info.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.EnvelopeListAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.components.DaggerEnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.components.EnvelopeComponent;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.EnvelopePresenter;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.widget.RecyclerViewDivider;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class EnvelopeListActivity extends BaseActivity implements EnvelopeContract.EnvelopeListView {

    /**
     * REQUEST_ENVELOPE is the code EnvelopeDetailActivity.launch starts with. onActivityResult
     * refreshes the list when either request returns RESULT_OK.
     */
    public static final int REQUEST_ENVELOPE = 1001;
    public static final int REQUEST_CREATE_ENVELOPE = 1002;

    EnvelopePresenter presenter;
    private EnvelopeComponent component;
    @Bind(R.id.fab)
    ImageView fab;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvViewingCount)
    TextView tvViewingCount;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Bind(R.id.btnCreate1)
    Button btnCreate1;
    @Bind(R.id.btnCreate2)
    Button btnCreate2;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.llEnvelope)
    LinearLayout llEnvelope;
    @Bind(R.id.ivDescription)
    ImageView ivDescription;

    /**
     * One-based page number: refresh resets it to 1 and load-more increments it, and every request
     * asks for size rows, here 10.
     */
    private int current = 1;
    private int size = 10;
    private EnvelopeListAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnvelopeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_envelope_list;
    }

    @Override
    public void initParams() {
        // The toolbar is set up here rather than in initToolbar, which is empty. Clicking the icon
        // passed to initWhiteToolBar opens Urls.RED_PACKET_URL in WebViewActivity.
        initWhiteToolBar(toolbar, "微信红包", R.mipmap.icon_blue_question, v -> WebViewActivity.launch(this, "红包说明", Urls.RED_PACKET_URL));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new EnvelopeListAdapter(this, new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is drawn in a transparent colour, so it only adds space between rows.
        recycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 30, AppUtil.getColorId(this, R.color.transparent)));
        recycler.setAdapter(adapter);

        // The description image is stretched to the full screen width with wrap-content height.
        // Its max height is 100 times the width, for example 108000 px on a 1080 px wide screen,
        // which leaves the height effectively uncapped.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = ivDescription.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivDescription.setLayoutParams(layoutParams);
        ivDescription.setMaxWidth(screenWidth);
        ivDescription.setMaxHeight(screenWidth * 100);
        ivDescription.setImageResource(R.mipmap.envelope_description);
        // Load-more advances the page before asking. After a refresh, the first load-more
        // therefore asks for page 2 with 10 rows.
        AppUtil.initSwipeContainer(swipeContainer, refreshLayout -> onRefresh(), refreshLayout -> {
            current++;
            if (presenter != null) presenter.envelopeList(current, size);
        });

        // Taps within one second of an accepted tap are dropped, so a quick double tap opens the
        // create screen once. Merging the two buttons gives them one shared throttle window, while
        // the fab has its own.
        addDisposable(RxView.clicks(fab)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> CreateEnvelopeActivity.launch(this)),

                Observable.merge(RxView.clicks(btnCreate1),
                        RxView.clicks(btnCreate2))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> CreateEnvelopeActivity.launch(this)));

        // autoRefresh shows the refresh header and runs the refresh listener passed above, which
        // loads page 1.
        presenter.envelopeSelectCount();
        swipeContainer.autoRefresh();
    }

    /**
     * Restarts paging at page 1 and requests that page. The request is skipped while presenter is
     * still null.
     */
    @Override
    public void onRefresh() {
        current = 1;
        if (presenter != null) presenter.envelopeList(current, size);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerEnvelopeComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public TextView getTvViewingCount() {
        return tvViewingCount;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public EnvelopeListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public LinearLayout getLlEnvelope() {
        return llEnvelope;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from the detail screen triggers a full refresh from page 1.
        if (requestCode == REQUEST_ENVELOPE && resultCode == RESULT_OK) {
            swipeContainer.autoRefresh();
        }

        // data must be non-null here, because its extras are read directly. Each of the remark, id
        // and num extras may be null if it is absent.
        if (requestCode == REQUEST_CREATE_ENVELOPE && resultCode == RESULT_OK) {
            String remark = data.getStringExtra("remark");
            String id = data.getStringExtra("id");
            String num = data.getStringExtra("num");

            // The list refreshes before the share dialog appears, whichever button is pressed
            // later.
            swipeContainer.autoRefresh();

            SelfDialog dialog = new SelfDialog(this);
            dialog.setMessage("到店红包创建成功!", false);
            dialog.setYesOnclickListener("马上分享", () -> {
                dialog.dismiss();

                // The values are put into the query in placeholder order; the store name, logo
                // and greeting have the characters that would split the query escaped.
                // ispreview is always "0".
                StoreInfoM.PayloadBean beanLoginInfo = AppApplication.getAppComponent().getLoginInfo();
                String url = String.format("https://m.shop.example/zswechat/shareRedPacket.html?logoname=%s&logourl=%s&storeid=%s&greeting=%s&redpackageid=%s&redpackagenum=%s&ispreview=%s",
                        Urls.encodeQueryValue(beanLoginInfo.getStoreName()),
                        Urls.encodeQueryValue(beanLoginInfo.getStoreLogo()),
                        String.valueOf(beanLoginInfo.getId()),
                        Urls.encodeQueryValue(remark),
                        id,
                        num,
                        "0");

                // The remark is passed on together with the link.
                ShareEnvelopeActivity.launch(this, "分享红包", url, remark);
            });
            dialog.setNoOnclickListener("稍后分享", () -> {
                dialog.dismiss();
                // Sharing later also requests page 1 with 10 rows through envelopeListOne, on top
                // of the refresh already started above.
                presenter.envelopeListOne(1, 10);
            });
            dialog.show();

        }
        // Called after both checks, so the base activity still receives every result, including
        // the ones handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
