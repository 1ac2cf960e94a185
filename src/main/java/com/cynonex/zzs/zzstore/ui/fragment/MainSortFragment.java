/*
 * Shows a category browser made of menu entries in llMenu and a RecyclerView that displays the
 * adapter of the selected entry. initView injects the OrderPresenter and styles the toolbar. The
 * first time the fragment becomes visible after its view is ready, it asks the presenter for
 * attributes and labels. The initMenu overrides add an attribute menu or one menu per category
 * through addMenu. addMenu wires each entry's click to cutOverMenu, which restyles all entries,
 * switches between list and grid layout and swaps in the chosen adapter. menuList and currentIndex
 * hold the selection state.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectPurchaseAdapter;
import com.cynonex.zzs.zzstore.adapter.SelectPurchaseAttributesAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.components.OrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.info.SelectPurchaseInfo;
import com.cynonex.zzs.zzstore.data.info.SelectPurchaseMenuInfo;
import com.cynonex.zzs.zzstore.data.model.SelectProductAttributesAndLabel;
import com.cynonex.zzs.zzstore.data.model.SortFilter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.ItemSelectPurchaseGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品分类查询
 */

public class MainSortFragment extends BaseFragment implements OrderContract.SelectPurchaseView {

    private InitImmersionBarInterface initImmersionBarInterface;
    private OrderComponent component;
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.llMenu)
    LinearLayout llMenu;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @Inject
    OrderPresenter presenter;
    @Bind(R.id.custom)
    CustomEmptyView custom;

    /**
     * Every entry added by addMenu, in insertion order. cutOverMenu walks this list to deselect
     * all entries before it selects one.
     */
    private ArrayList<SelectPurchaseMenuInfo> menuList = new ArrayList<>();

    /**
     * Index of the selected entry, set by cutOverMenu and reported through getCurrentIndex. It
     * stays 0 until a selection happens.
     */
    private int currentIndex = 0;

    /**
     * True from initView until the first visible load starts or the fragment is destroyed. It
     * gates setUserVisibleHint so the request goes out once per prepared view.
     */
    private boolean isViewPrepared = false;

    /**
     * 切换菜单，适配器不一样，操作不一样
     *
     * @param current 当前点击选择的菜单
     */
    public void cutOverMenu(SelectPurchaseMenuInfo current) {
        // Every entry, including current, is deselected first, and then current alone is selected.
        // Each call also resets the layout manager, so the final selecting call decides both the
        // layout and the adapter.
        for (SelectPurchaseMenuInfo e : menuList) {
            cutOverMenu(e, false);
        }
        cutOverMenu(current, true);
    }

    /**
     * @param current     更改样式的菜单
     * @param hasSelected 是否选中
     */
    public void cutOverMenu(SelectPurchaseMenuInfo current, boolean hasSelected) {
        // 如果是属性标签，显示列表
        if (current.getAdapter() instanceof SelectPurchaseAttributesAdapter) {
            // Attribute menus show as a vertical list. Any decoration present is removed, which
            // relies on the shared grid decoration being the only one added here.
            recycler.setLayoutManager(new LinearLayoutManager(getSupportActivity(), LinearLayoutManager.VERTICAL, false));
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecoration(decoration);
            }
        } else {
            // 其他显示表格
            GridLayoutManager manager = new GridLayoutManager(getSupportActivity(), 3);
            recycler.setLayoutManager(manager);
            if (recycler.getItemDecorationCount() == 0) {
                recycler.addItemDecoration(decoration);
            }
        }
        if (hasSelected) {
            // currentIndex takes the index stored by addMenu. The adapter is attached and
            // refreshed only in this selecting branch.
            currentIndex = current.getIndex();
            current.setSelect(true);
            current.getLlMenuSelectInstall().setBackgroundResource(R.color.white);
            current.getSign().setBackgroundColor(AppUtil.getColorId(getSupportActivity(), R.color.orange_theme));
            recycler.setAdapter(current.getAdapter());
            current.getAdapter().notifyDataSetChanged();
        } else {
            current.setSelect(false);
            current.getLlMenuSelectInstall().setBackgroundResource(R.color.colorGray);
            current.getSign().setBackgroundColor(AppUtil.getColorId(getSupportActivity(), R.color.colorGray));
        }
    }

    private void addMenu(SelectPurchaseMenuInfo menuInfo, int index) {
        // Inflates one entry view. Its name view, sign view and container are kept on the menu
        // info so cutOverMenu can restyle the entry later. The tips text is always hidden.
        LinearLayout menuInstallView = (LinearLayout) View.inflate(getSupportActivity(), R.layout.menu_select_purchase, null);
        TextView tvName = menuInstallView.findViewById(R.id.tvName);
        TextView tvNameTips = menuInstallView.findViewById(R.id.tvNameTips);
        tvNameTips.setVisibility(View.GONE);

        View sign = menuInstallView.findViewById(R.id.sign);
        tvName.setText(menuInfo.getName());

        menuInfo.setTvName(tvName);
        menuInfo.setSign(sign);
        menuInfo.setIndex(index);
        menuInfo.setLlMenuSelectInstall(menuInstallView);

        ((BaseActivity) getActivity()).addDisposable(
                com.jakewharton.rxbinding2.view.RxView.clicks(menuInstallView).subscribe(o -> {
                    if (menuInfo.isSelect()) {
                        return;
                    }
                    cutOverMenu(menuInfo);
                })
        );
        menuList.add(menuInfo);
        llMenu.addView(menuInstallView);
    }


    public static MainSortFragment newInstance(InitImmersionBarInterface immersionBarInterface) {
        // Creates the fragment with an empty argument bundle.
        Bundle bundle = new Bundle();
        MainSortFragment fragment = new MainSortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_sort;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection happens here, before setUserVisibleHint can reach the presenter.
        DaggerOrderComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);

        // On a notched screen, the refresh container is padded by the status bar height so its
        // content starts below the bar.
        if (ImmersionBar.hasNotchScreen(getActivity())) {
            int statusBarHeight = AppUtil.getStatusBarHeight(getActivity());
            swipeContainer.setPadding(0, statusBarHeight, 0, 0);
        }
        toolbar.setBackgroundColor(AppUtil.getColorId(getSupportActivity(), R.color.white));
        toolbar.setTitle("分类查询");
        recycler.setHasFixedSize(true);
        scrollView.setVisibility(View.VISIBLE);
        // Marks the view as ready, so the next visible hint triggers the first load.
        isViewPrepared = true;
        ImmersionBar.with(MainSortFragment.this).titleBar(toolbar).statusBarDarkFont(true).init();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the flag cleared, a late visibility change no longer starts a load for a destroyed
        // fragment.
        isViewPrepared = false;
    }

    @Override
    public void setInitImmersionBarInterface(InitImmersionBarInterface initImmersionBarInterface) {

    }

    @Override
    public LinearLayout getLlMenu() {
        return llMenu;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * One shared instance, so removeItemDecoration in cutOverMenu removes the same object that
     * addItemDecoration attached.
     */
    ItemSelectPurchaseGridDecoration decoration = new ItemSelectPurchaseGridDecoration(32, 3);

    @Override
    public void initMenu(SelectProductAttributesAndLabel info) {
        scrollView.setVisibility(View.VISIBLE);
        // The attribute menu is added only when the payload has items. It gets index 0 and is not
        // selected here.
        if (info.getPayload() != null && info.getPayload().size() > 0) {
            SelectPurchaseMenuInfo startPrice = new SelectPurchaseMenuInfo();
            startPrice.setAdapter(new SelectPurchaseAttributesAdapter(getSupportActivity(), info.getPayload()));
            startPrice.setName("属性标签");
            addMenu(startPrice, 0);
        }
    }

    @Override
    public void initMenu(List<SortFilter.PayloadBean> payload) {
        // Category indexes continue after any entries already present. With the attribute menu
        // added first, menuList.size() is 1, so three categories get indexes 1, 2 and 3; without
        // it they get 0, 1 and 2.
        int indexStart = menuList.size();

        for (int i = 0; i < payload.size(); i++) {
            int index = indexStart + i;
            SortFilter.PayloadBean item = payload.get(i);
            SelectPurchaseMenuInfo startPrice = new SelectPurchaseMenuInfo();
            ArrayList<SelectPurchaseInfo> menuContent = new ArrayList<SelectPurchaseInfo>();
            // Each child becomes a SelectPurchaseInfo with id, name and icon URL for the grid
            // adapter.
            for (SortFilter.PayloadBean.ChildrenBean child : item.getChildren()) {
                SelectPurchaseInfo spInfo = new SelectPurchaseInfo();
                spInfo.setId(child.getId());
                spInfo.setName(child.getName());
                spInfo.setPicUrl(child.getIcon());
                menuContent.add(spInfo);
            }
            startPrice.setAdapter(new SelectPurchaseAdapter(getSupportActivity(), menuContent, 1));
            startPrice.setName(item.getName());
            startPrice.setId(item.getId());
            addMenu(startPrice, index);
        }
        // Selects the first entry, which is the attribute menu if it was added earlier. With no
        // entries, nothing is selected and the recycler keeps its previous adapter.
        if (menuList.size() > 0) {
            cutOverMenu(menuList.get(0), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment is visible and its view is prepared. The flag is cleared
        // right after, so later visibility changes don't repeat the request.
        if (this.getUserVisibleHint() && isViewPrepared) {
            Log.e("显示", "setUserVisibleHint 显示");

            // A background thread waits 500 ms and then posts the request to the UI thread. If the
            // fragment has lost its activity by then, the request is skipped.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.selectProductAttributesAndLabel();
                        }
                    });
                }
            }).start();
            isViewPrepared=false;
        }
    }
}
