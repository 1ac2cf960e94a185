/*
 * Shows the product tag groups fetched from the commodity service, either as an editable grid
 * picker or as a read-only summary of the chosen tags. The ids of already chosen tags arrive in
 * the intent. Once the response arrives, each tag is marked selected if its id is among them, and
 * each group becomes a CommodityFilterInfo that is kept in list and rendered by initTagLayout. In
 * edit mode each grid adapter receives this activity as its SelfCommodityTagView, whose
 * onClickEvent enforces a four-tag limit across all groups. The toolbar's save action then
 * collects the selected ids from list, posts them with list on RxBus and closes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelfCommodityTagItemAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityFilterInfo;
import com.cynonex.zzs.zzstore.data.model.SelfCommodityTag;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityTagEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.widget.decoration.GridSpacingItemDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelfCommodityTagActivity extends BaseActivity implements CommodityContract.SelfCommodityTagView {

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llContent)
    LinearLayout llContent;
    @Bind(R.id.llTips)
    LinearLayout llTips;
    @Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Chooses between the picker and summary layouts and decides whether the toolbar offers save;
     * it is read from the intent.
     */
    private boolean isEdit;
    /**
     * Tag ids selected on entry; cleared and refilled with the current selection when saving.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * One entry per tag group, in response order; its select flags are what save reads.
     */
    private ArrayList<CommodityFilterInfo> list = new ArrayList<>();
    /**
     * One adapter per rendered group in edit mode, used to count selections across all groups.
     */
    private List<SelfCommodityTagItemAdapter> adapters = new ArrayList<>();
    /**
     * Assigned by SelfCommodityTagActivity_MembersInjector.
     */
    CommodityPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_commodity_tag;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The tips bar shows only in edit mode, and it is hidden again whenever the empty state
        // appears.
        llTips.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        initTag();
    }

    @Override
    public void initParams() {
        // Unchecked cast of the caller's ids list; save clears and refills this same list.
        ids = (ArrayList<String>) getIntent().getSerializableExtra("list");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    public void initTag() {
        selfCommodityTag();
    }

    /**
     * Edit mode always adds a group view containing a four-column grid. Summary mode adds a view
     * only when the group has at least one selected tag, listing the names each followed by ';',
     * e.g. 'Red;Blue;'.
     */
    public void initTagLayout(CommodityFilterInfo info) {
        if (isEdit) {
            View view = View.inflate(this, R.layout.layout_self_commodity_tag, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ImageView ivSwitch = (ImageView) view.findViewById(R.id.ivSwitch);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

            tvTitle.setText(info.getTitle());
            // The toggle icon appears only for groups with more than eight tags, i.e. more than
            // two full rows of four.
            if (info.getList().size() > 8) {
                ivSwitch.setVisibility(View.VISIBLE);
            } else {
                ivSwitch.setVisibility(View.GONE);
            }
            SelfCommodityTagItemAdapter adapter = new SelfCommodityTagItemAdapter(this,
                    info.getList(),
                    info.isSelect(),
                    isEdit
            );
            adapter.setSelfCommodityTagView(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 32, false));
            recyclerView.setAdapter(adapter);
            // Flips the group's select flag and mirrors it on the icon and the adapter, so the
            // state is also kept in list.
            ivSwitch.setOnClickListener(v -> {
                info.setSelect(!info.isSelect());
                ivSwitch.setSelected(info.isSelect());
                adapter.setSelected(info.isSelect());
            });
            adapters.add(adapter);
            llContent.addView(view);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (CommodityFilterInfo.CommodityFilterItemInfo commodityFilterItemInfo : info.getList()) {
                if (commodityFilterItemInfo.isSelect()) {
                    stringBuilder
                            .append(commodityFilterItemInfo.getName())
                            .append(";");
                }
            }
            // A group with nothing selected produces no view at all.
            if (StringUtil.isEmpty(stringBuilder.toString())) {
                return;
            }
            View view = View.inflate(this, R.layout.layout_self_commodity_tag_info, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(info.getTitle());
            tvContent.setText(stringBuilder);
            llContent.addView(view);
        }
    }

    @Override
    public void initToolbar() {
        if (isEdit) {
            // Save rebuilds ids from the select flags stored in list.
            initWhiteToolBar(toolbar, "", getString(R.string.save), o -> {
                ids.clear();
                for (CommodityFilterInfo filterInfo : list) {
                    for (CommodityFilterInfo.CommodityFilterItemInfo commodityFilterItemInfo : filterInfo.getList()) {
                        if (commodityFilterItemInfo.isSelect()) {
                            ids.add(commodityFilterItemInfo.getId());
                        }
                    }
                }
                RxBus.getDefault()
                        .post(new SelfCommodityTagEvent(list, ids));
                finish();
            });
        } else {
            initWhiteToolBar(toolbar, "");
        }
    }

    /**
     * Builds the commodity component with this activity passed to its module and injects this
     * activity's fields, including presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sums the selections in every group's adapter. With four or more already selected it shows a
     * toast and returns false, otherwise it returns true. Example: 3 selected returns true, 4
     * returns false.
     */
    @Override
    public boolean onClickEvent() {
        int isSelectCount = 0;
        for (SelfCommodityTagItemAdapter adapter : adapters) {
            isSelectCount += adapter.getSelectedData().size();
        }
        if (isSelectCount >= 4) {
            Toast.makeText(this, "最多只能选择4个标签", Toast.LENGTH_SHORT)
                    .show();
            return false;
        }
        return true;
    }

    public static void launch(Context context, ArrayList<String> ids, boolean isEdit) {
        Intent intent = new Intent(context, SelfCommodityTagActivity.class);
        intent.putExtra("list", ids);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    public void selfCommodityTag() {
        // Fetches the tag groups with a token; the request passes through the token-expiry check,
        // the scheduler switch and the lifecycle binding before results reach the callbacks.
        RxUtil.getToken(token -> AppApplication.getAppComponent()
                .getCommodityService()
                .selfCommodityTag(token))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(tagResp -> {
                    List<SelfCommodityTag.PayloadBean> payloadBeans = tagResp.getPayload();
                    // A null or empty payload shows the empty view and builds nothing.
                    if (null == payloadBeans || payloadBeans.size() <= 0) {
                        llTips.setVisibility(View.GONE);
                        AppUtil.showEmptyView(custom, R.mipmap.bg_tag_empty, "暂无商品标签~");
                        return;
                    }
                    for (SelfCommodityTag.PayloadBean payloadBean : payloadBeans) {
                        CommodityFilterInfo commodityFilterInfo = new CommodityFilterInfo();
                        commodityFilterInfo.setTitle(payloadBean.getPaName());
                        List<CommodityFilterInfo.CommodityFilterItemInfo> commodityFilterItemInfos = new ArrayList<>();
                        for (SelfCommodityTag.PayloadBean.ProductAttributesLabelListBean productAttributesLabelListBean : payloadBean.getProductAttributesLabelList()) {
                            CommodityFilterInfo.CommodityFilterItemInfo commodityFilterItemInfo = new CommodityFilterInfo.CommodityFilterItemInfo();
                            commodityFilterItemInfo.setName(productAttributesLabelListBean.getPalName());
                            commodityFilterItemInfo.setId(productAttributesLabelListBean.getId());
                            commodityFilterItemInfo.setParentId(payloadBean.getId());
                            // Preselects a tag when its id was passed in, which is how earlier
                            // choices reappear.
                            commodityFilterItemInfo.setSelect(ids.contains(productAttributesLabelListBean.getId()));
                            commodityFilterItemInfos.add(commodityFilterItemInfo);
                        }
                        commodityFilterInfo.setList(commodityFilterItemInfos);
                        list.add(commodityFilterInfo);
                        initTagLayout(commodityFilterInfo);
                    }
                    // One child or fewer after rendering counts as empty, so the tips are hidden
                    // and the empty view is shown.
                    if (llContent.getChildCount() <= 1) {
                        llTips.setVisibility(View.GONE);
                        AppUtil.showEmptyView(custom, R.mipmap.bg_tag_empty, "暂无商品标签~");
                    }
                }, e -> {
                    // Only ApiException messages are shown as a toast; other errors end the stream
                    // without feedback.
                    if (e instanceof ApiException) {
                        Toast.makeText(this, ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
