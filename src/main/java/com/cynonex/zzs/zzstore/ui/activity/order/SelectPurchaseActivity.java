/*
 * Shows a product category picker: a menu of rows inside a scroll view and a RecyclerView that
 * shows the selected row's adapter. init asks the presenter for attributes and labels. The two
 * initMenu overloads are view-contract callbacks that turn an attribute payload and a category
 * payload into SelectPurchaseMenuInfo entries, each with a row inflated by addMenu. menuList keeps
 * the entries in the order they were added. cutOverMenu switches the recycler's layout manager,
 * decoration and adapter to the chosen entry and recolors the rows, while currentIndex records the
 * selection for getCurrentIndex.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.SelectPurchaseAdapter;
import com.cynonex.zzs.zzstore.adapter.SelectPurchaseAttributesAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppComponent;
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
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.decoration.ItemSelectPurchaseGridDecoration;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择采购商品
 */
public class SelectPurchaseActivity extends BaseActivity implements OrderContract.SelectPurchaseView {

    @butterknife.Bind(R.id.toolbar)
    MyToolbar toolbar;
    @butterknife.Bind(R.id.llBar)
    AppBarLayout llBar;
    @butterknife.Bind(R.id.llMenu)
    LinearLayout llMenu;//菜单栏
    @butterknife.Bind(R.id.scrollView)
    ScrollView scrollView;//菜单栏滑动布局
    @butterknife.Bind(R.id.recycler)
    RecyclerView recycler;
    @butterknife.Bind(R.id.swipeContainer)
    SmartRefreshLayout swipeContainer;
    @butterknife.Bind(R.id.custom)
    CustomEmptyView custom;//空布局

    /**
     * Holds every row added by addMenu, in the order added. cutOverMenu walks it to deselect all
     * rows, and the category initMenu uses its size as the first index for new rows.
     */
    private ArrayList<SelectPurchaseMenuInfo> menuList = new ArrayList<>();//菜单栏的集合
    private OrderComponent component;
    /**
     * Index of the last selected entry, taken from the entry's stored index rather than its
     * position in menuList. It stays 0 until a row is selected.
     */
    private int currentIndex = 0;

    OrderPresenter presenter;

    /**
     * Set to the newest instance during component setup, so other code can reach it statically. A
     * later instance replaces it.
     */
    public static SelectPurchaseActivity selectiPurchaseActivity;
    /**
     * In this code, only luanchForDistribution sets this to true. launch leaves it unchanged.
     */
    public static boolean isFromDistribution = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SelectPurchaseActivity.class);
        context.startActivity(intent);
    }

    /**
     * 从分销页面进入采购，并标记来源
     * @param context
     */
    public static void luanchForDistribution(Context context){
        Intent intent = new Intent(context,SelectPurchaseActivity.class);
        context.startActivity(intent);
        isFromDistribution=true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_purchase;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        // Injection assigns presenter, and init calls it without a null check.
        component.inject(this);
        selectiPurchaseActivity=this;
    }

    @Override
    public void setInitImmersionBarInterface(InitImmersionBarInterface initImmersionBarInterface) {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        scrollView.setVisibility(View.VISIBLE);
        // Menu rows are built in the initMenu callbacks; init itself adds none.
        presenter.selectProductAttributesAndLabel();//加载属性标签
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "分类查询");
    }

    @Override
    public LinearLayout getLlMenu() {
        return llMenu;
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public SmartRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public CustomEmptyView getCustom() {
        return custom;
    }

    @Override
    public void initMenu(SelectProductAttributesAndLabel selectProductAttributesAndLabel) {
        //菜单栏
        scrollView.setVisibility(View.VISIBLE);
        SelectPurchaseMenuInfo info;
        int startIndex = 0;
        // An absent or empty payload adds no attributes row, so the menu may consist of category
        // rows alone.
        if (selectProductAttributesAndLabel.getPayload() != null && selectProductAttributesAndLabel.getPayload().size() > 0) {//查询是否还有属性和标签，有添加到菜单栏，没有不添加
            info = new SelectPurchaseMenuInfo();
            info.setAdapter(new SelectPurchaseAttributesAdapter(this, selectProductAttributesAndLabel.getPayload()));//构建属性标签adapter
            info.setName("属性标签");
            // The attributes row gets index 0 however many rows menuList already holds, and this
            // overload selects nothing.
            addMenu(info, startIndex);
        }
    }

    @Override
    public void initMenu(List<SortFilter.PayloadBean> payload) {
        //菜单栏
        int size = menuList.size();
        SelectPurchaseMenuInfo info;
        // Indices continue after the existing rows. For example, with the attributes row already
        // present, size is 1, so two categories get indices 1 and 2.
        for (int i = 0; i < payload.size(); i++) {//把左侧菜单栏的内容加入到菜单栏的位置和选中的Adapter中
            int index = i + size;
            SortFilter.PayloadBean listBean = payload.get(i);
            info = new SelectPurchaseMenuInfo();
            ArrayList<SelectPurchaseInfo> list = new ArrayList<>();
            // Each child becomes one item that carries its parent category id as firstId, along
            // with its own id, name and icon url.
            for (SortFilter.PayloadBean.ChildrenBean child : listBean.getChildren()) {//构建adapter
                SelectPurchaseInfo purchaseInfo = new SelectPurchaseInfo();
                purchaseInfo.setFirstId(listBean.getId());
                purchaseInfo.setId(child.getId());
                purchaseInfo.setName(child.getName());
                purchaseInfo.setPicUrl(child.getIcon());
                list.add(purchaseInfo);
            }
            //商品adapter
            info.setAdapter(new SelectPurchaseAdapter(this, list, 1));
            info.setName(listBean.getName());
            info.setId(listBean.getId());
            addMenu(info, index);
        }
        // Selects the first row in menuList: the attributes row if it was added earlier, otherwise
        // the first category. An empty menuList selects nothing.
        if (menuList.size() > 0) {
            cutOverMenu(menuList.get(0), true);
        }
    }

    /**
     * 添加菜单
     *
     * @param menu
     * @param index
     */
    private void addMenu(SelectPurchaseMenuInfo menu, int index) {
        // The row is inflated with a null parent, so its root's XML layout params are not applied,
        // and llMenu.addView gives it default params.
        LinearLayout ll = (LinearLayout) View
                .inflate(this, R.layout.menu_select_purchase, null);
        TextView tvName = (TextView) ll.findViewById(R.id.tvName);//标题
        ((TextView) ll.findViewById(R.id.tvNameTips)).setVisibility(View.GONE);//隐藏提示标题
        View sign = ll.findViewById(R.id.sign);//下标志
        tvName.setText(menu.getName());
        // The row's title, indicator and root view are stored on the entry, so cutOverMenu can
        // recolor them without looking them up again.
        menu.setTvName(tvName);
        menu.setSign(sign);
        menu.setIndex(index);
        menu.setLlMenuSelectInstall(ll);
        // Clicks on an already selected row are ignored, so tapping the current entry does not
        // reset the recycler. The subscription is passed to addDisposable.
        addDisposable(RxView.clicks(ll).subscribe(o -> {
            if (!menu.isSelect()) {
                cutOverMenu(menu);
            }
        }));//点击切换菜单
        menuList.add(menu);//添加到集合中
        llMenu.addView(ll);//添加到菜单栏布局中
    }

    /**
     * One shared decoration instance lets cutOverMenu remove exactly the object it added and avoid
     * stacking duplicates.
     */
    ItemSelectPurchaseGridDecoration decoration = new ItemSelectPurchaseGridDecoration(32, 3);

    /**
     * 切换菜单栏
     *
     * @param menu
     */
    public void cutOverMenu(SelectPurchaseMenuInfo menu) {
        // Every row is deselected, including the one about to be selected, and that row is then
        // selected last. Each call also sets the layout manager, so this last call leaves the
        // recycler configured for the chosen adapter.
        for (SelectPurchaseMenuInfo i : menuList) {//让全部的菜单栏取消选中
            cutOverMenu(i, false);
        }
        cutOverMenu(menu, true);
    }

    /**
     * 切换菜单栏
     *
     * @param menu
     * @param select
     */
    public void cutOverMenu(SelectPurchaseMenuInfo menu, boolean select) {
        // This runs for both select and deselect, so the layout manager is replaced on every call,
        // even when a row is only being greyed out.
        if (menu.getAdapter() instanceof SelectPurchaseAttributesAdapter) {//属性标签的adapter
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//属性标签用列表布局
            // Removes the shared grid decoration so list rows get no grid spacing. The step is
            // skipped when nothing is attached.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecoration(decoration);
            }
        } else {//商品adapter
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            recycler.setLayoutManager(manager);//商品用网格布局
            // Adds the decoration only when none is attached, so repeated switches to the grid
            // keep a single instance.
            if (recycler.getItemDecorationCount() == 0) {
                recycler.addItemDecoration(decoration);
            }
        }
        if (select) {
            // currentIndex takes the entry's stored index, for example 2 for the second category
            // after an attributes row.
            currentIndex = menu.getIndex();
            menu.setSelect(true);
            menu.getLlMenuSelectInstall().setBackgroundResource(R.color.white);//选中就是白色
            menu.getSign().setBackgroundColor(AppUtil.getColorId(this, R.color.orange_theme));//橙色标志
            // The entry's own adapter object is attached again, and notifyDataSetChanged redraws
            // its items under the newly set layout manager.
            recycler.setAdapter(menu.getAdapter());
            menu.getAdapter().notifyDataSetChanged();
        } else {
            menu.setSelect(false);
            menu.getLlMenuSelectInstall().setBackgroundResource(R.color.colorGray);
            menu.getSign().setBackgroundColor(AppUtil.getColorId(this, R.color.colorGray));//灰色标志
        }
    }

    @Override
    public int getCurrentIndex() {
        // Returns the index recorded by the last select call, or 0 if none has happened.
        return currentIndex;
    }

}
