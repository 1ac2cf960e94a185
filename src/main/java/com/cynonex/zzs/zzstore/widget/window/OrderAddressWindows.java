/*
 * A bottom popup that lets the user pick a province, city, area and optional street, one level at
 * a time, in a single RecyclerView. Four header tabs with underline views show the chosen names.
 * Four adapters, one per level, hold the lists, and the recycler shows one of them at a time.
 * Picking an item calls back into setOrderAddressAdapter, which loads the next level through
 * AppUtil.getDistrictResult and hands it to createAdapter; tapping an earlier tab rewinds to that
 * level. initData preloads lists from a saved address, getOrderAddressInfo reads the picks back,
 * and showAtLocation and dismiss dim and restore the Activity window.
 */
package com.cynonex.zzs.zzstore.widget.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.OrderAddressAdapter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.StringUtil;

/**
 * 地址框
 */
public class OrderAddressWindows extends PopupWindow implements OrderAddressAdapter.OrderAddressInterface {
    /**
     * Compared with LinkageInfo.getLevel(). The level of a picked item decides which adapter its
     * children go into, e.g. picking a level-1 city fills areaAdapter.
     */
    public static final int LEVEL_PROVINCE = 0; //省级别
    public static final int LEVEL_CITY = 1; //市级别
    public static final int LEVEL_AREA = 2; //区级别
    public static final int LEVEL_STREET = 3; //街道级别
    private Context mContext;
    private View mView;
    @Bind(R.id.tvProvince)
    TextView tvProvince; //省
    @Bind(R.id.province)
    View province; //省
    @Bind(R.id.tvCity)
    TextView tvCity; //市
    @Bind(R.id.city)
    View city; //市
    @Bind(R.id.tvArea)
    TextView tvArea; //区
    @Bind(R.id.area)
    View area; //区
    @Bind(R.id.tvStreet)
    TextView tvStreet; //街道
    @Bind(R.id.street)
    View street; //街道
    @Bind(R.id.recycler)
    RecyclerView recycler; //列表
    @Bind(R.id.btnCancel)
    TextView btnCancel; //取消
    @Bind(R.id.btnConfirm)
    TextView btnConfirm; //确认
    /**
     * Set to this at the end of the constructor. setConfirmOnClick returns it for chaining and
     * showAtLocation shows through it.
     */
    private OrderAddressWindows popupWindows;
    /**
     * Each adapter is named by the level of the list it holds, not by the level of the item that
     * produced it: cityAdapter holds the children of a chosen province.
     */
    private OrderAddressAdapter provinceAdapter; //省份地址数据 0
    private OrderAddressAdapter cityAdapter; //市区地址数据 1
    private OrderAddressAdapter areaAdapter; //区县地址数据 2
    private OrderAddressAdapter streetAdapter; //街道地址数据 3
    /**
     * Rebuilt on every getOrderAddressInfo call.
     */
    private OrderAddressInfo info;

    public OrderAddressWindows(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Each field is filled from the inflated layout right here, so the listeners below can use
        // them as soon as the constructor runs.
        mView = inflater.inflate(R.layout.dialog_order_address, null);
        tvProvince = (TextView) mView.findViewById(R.id.tvProvince);
        province = mView.findViewById(R.id.province);
        tvCity = (TextView) mView.findViewById(R.id.tvCity);
        city = mView.findViewById(R.id.city);
        tvArea = (TextView) mView.findViewById(R.id.tvArea);
        area = mView.findViewById(R.id.area);
        tvStreet = (TextView) mView.findViewById(R.id.tvStreet);
        street = mView.findViewById(R.id.street);
        recycler = (RecyclerView) mView.findViewById(R.id.recycler);
        btnCancel = (TextView) mView.findViewById(R.id.btnCancel);
        btnConfirm = (TextView) mView.findViewById(R.id.btnConfirm);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));

        // Tapping the province tab rewinds to the first level. It hides the three deeper tabs and
        // underlines, shows the province list again and clears the selection held by each adapter
        // that is not null.
        tvProvince.setOnClickListener(v -> {
            tvProvince.setText("");
            tvProvince.setHint("请选择");
            tvCity.setVisibility(View.INVISIBLE);
            tvArea.setVisibility(View.INVISIBLE);
            tvStreet.setVisibility(View.INVISIBLE);
            city.setVisibility(View.INVISIBLE);
            area.setVisibility(View.INVISIBLE);
            street.setVisibility(View.INVISIBLE);
            // provinceAdapter is still null if the province request has not called back; a null
            // adapter leaves the list empty.
            recycler.setAdapter(provinceAdapter);
            if (provinceAdapter != null) provinceAdapter.removeSelectInfo();
            if (cityAdapter != null) cityAdapter.removeSelectInfo();
            if (areaAdapter != null) areaAdapter.removeSelectInfo();
            if (streetAdapter != null) streetAdapter.removeSelectInfo();
        });

        // Same rewind one level lower. The province tab stays, the area and street tabs hide, and
        // the city list returns with the city, area and street selections cleared.
        tvCity.setOnClickListener(v -> {
            tvCity.setText("");
            tvCity.setHint("请选择");
            tvArea.setVisibility(View.INVISIBLE);
            tvStreet.setVisibility(View.INVISIBLE);
            area.setVisibility(View.INVISIBLE);
            street.setVisibility(View.INVISIBLE);
            recycler.setAdapter(cityAdapter);
            if (cityAdapter != null) cityAdapter.removeSelectInfo();
            if (areaAdapter != null) areaAdapter.removeSelectInfo();
            if (streetAdapter != null) streetAdapter.removeSelectInfo();
        });

        // Rewinds to the area list, keeping the province and city tabs and clearing only the area
        // and street selections.
        tvArea.setOnClickListener(v -> {
            tvArea.setText("");
            tvArea.setHint("请选择");
            tvStreet.setVisibility(View.INVISIBLE);
            street.setVisibility(View.INVISIBLE);
            recycler.setAdapter(areaAdapter);
            if (areaAdapter != null) areaAdapter.removeSelectInfo();
            if (streetAdapter != null) streetAdapter.removeSelectInfo();
        });

        // Goes through the overridden dismiss, so the window alpha is restored too.
        btnCancel.setOnClickListener(v -> dismiss());

        setContentView(mView);

        // 设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        this.popupWindows = this;
    }

    /**
     * 创建下一级的Adapter
     *
     * @param linkageInfo 当前选中的地址
     */
    private void createAdapter(LinkageInfo linkageInfo) {
        // Runs after setOrderAddressAdapter has stored the children of the picked item with
        // setSysArea, so getSysArea is the next level's list.
        if (linkageInfo == null) {
            return;
        }
        int level = linkageInfo.getLevel();

        // The new list is shown at once and reports picks back to this window, which continues the
        // chain.
        OrderAddressAdapter orderAddressAdapter = new OrderAddressAdapter(mContext, linkageInfo.getSysArea());
        orderAddressAdapter.setOrderAddressInterface(this);
        recycler.setAdapter(orderAddressAdapter);
        orderAddressAdapter.notifyDataSetChanged();

        TextView textName = null;
        View lineName = null;
        // The picked item's level chooses both the tab that shows its name and the field that
        // keeps the child adapter. E.g. a province pick (level 0) writes its name to tvProvince
        // and stores the city list in cityAdapter. Any other level matches no case, leaves
        // textName null and skips setText.
        switch (level) {
            case LEVEL_PROVINCE: //省级别
                textName = tvProvince;
                lineName = province;
                cityAdapter = orderAddressAdapter;
                break;
            case LEVEL_CITY: //市级别
                textName = tvCity;
                lineName = city;
                areaAdapter = orderAddressAdapter;
                break;
            case LEVEL_AREA: //区界别
                textName = tvArea;
                lineName = area;
                streetAdapter = orderAddressAdapter;

                streetAdapter.addEmptyData(); //添加一条空的数据
                break;
        }
        if (textName != null && lineName != null) {
            setText(textName, lineName, linkageInfo.getName());
        }
    }

    /**
     * 初始化 区数据
     */
    private void initArea(String pid, String name) {
        // The request is keyed by the parent level's name, as initData passes it, plus the level
        // constant of the list wanted.
        AppUtil.getDistrictResult(mContext, pid, LEVEL_AREA, districtInfo -> {
            // The matching entry is marked selected only when StringUtil.isEmpty(name) is false. The
            // first entry whose name equals name wins. The other three loaders follow the same
            // rule.
            if (!StringUtil.isEmpty(name)) {
                for (LinkageInfo linkageInfo : districtInfo) {
                    if (name.equals(linkageInfo.getName())) {
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }

            // Replaces any earlier areaAdapter. notifyData then shows the deepest adapter that
            // exists, so what is on screen depends on which of the four requests have called back.
            areaAdapter = new OrderAddressAdapter(mContext, districtInfo);
            areaAdapter.setOrderAddressInterface(this);

            notifyData();
        });
    }

    /**
     * 初始化 市数据
     */
    private void initCity(String pid, String name) {
        AppUtil.getDistrictResult(mContext, pid, LEVEL_CITY, districtInfo -> {
            if (!StringUtil.isEmpty(name)) {
                for (LinkageInfo linkageInfo : districtInfo) {
                    if (name.equals(linkageInfo.getName())) {
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }

            cityAdapter = new OrderAddressAdapter(mContext, districtInfo);
            cityAdapter.setOrderAddressInterface(this);

            notifyData();
        });
    }

    /**
     * 初始化 省数据
     */
    private void initProvince(String name) {
        // The top level is requested with an empty parent key.
        AppUtil.getDistrictResult(mContext, "", LEVEL_PROVINCE, districtInfo -> {
            if (!StringUtil.isEmpty(name)) {
                for (LinkageInfo linkageInfo : districtInfo) {
                    if (name.equals(linkageInfo.getName())) {
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }

            provinceAdapter = new OrderAddressAdapter(mContext, districtInfo);
            provinceAdapter.setOrderAddressInterface(this);

            notifyData();
        });
    }

    /**
     * 初始化 街道数据
     */
    private void initStreet(String pid, String name) {
        // Unlike the street list built in createAdapter, this one gets no added empty entry.
        AppUtil.getDistrictResult(mContext, pid, LEVEL_STREET, districtInfo -> {
            if (!StringUtil.isEmpty(name)) {
                for (LinkageInfo linkageInfo : districtInfo) {
                    if (name.equals(linkageInfo.getName())) {
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }

            streetAdapter = new OrderAddressAdapter(mContext, districtInfo);
            streetAdapter.setOrderAddressInterface(this);

            notifyData();
        });
    }

    /**
     * 刷新数据
     */
    private void notifyData() {
        // Checks from street up to province and shows the first adapter that is not null. E.g.
        // after initData with a full address, the street list stays shown once its request has
        // called back, even if the province callback comes last.
        if (streetAdapter != null) {
            recycler.setAdapter(streetAdapter);
            streetAdapter.notifyDataSetChanged();
        } else if (areaAdapter != null) {
            recycler.setAdapter(areaAdapter);
            areaAdapter.notifyDataSetChanged();
        } else if (cityAdapter != null) {
            recycler.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();
        } else if (provinceAdapter != null) {
            recycler.setAdapter(provinceAdapter);
            provinceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置头部地址标题
     *
     * @param name   名字
     * @param strKey 当前选中
     */
    private void setText(TextView name, View line, String strKey) {
        // Every tab passed here becomes visible, even with an empty name. initData calls this for
        // all four tabs, so all four show after it.
        name.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);

        name.setText(strKey);

        // The tab text is always shown. Its underline view is GONE when StringUtil.isEmpty(strKey) holds
        // and visible otherwise.
        if (StringUtil.isEmpty(strKey)) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The cast requires the window to be built with an Activity context. This undoes the 0.6
        // dim set in showAtLocation.
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
    }

    /**
     * 获取地址数据
     *
     * @return
     */
    public OrderAddressInfo getOrderAddressInfo() {
        // A fresh object is built on each call and also kept in info.
        info = new OrderAddressInfo();

        // Returns null unless province, city and area are all picked; e.g. a province and city
        // without an area gives null. The street is optional.
        if (provinceAdapter != null && provinceAdapter.getSelectInfo() != null) {
            info.setProvinceInfo(provinceAdapter.getSelectInfo());

            if (cityAdapter != null && cityAdapter.getSelectInfo() != null) {
                info.setCityInfo(cityAdapter.getSelectInfo());

                if (areaAdapter != null && areaAdapter.getSelectInfo() != null) {
                    info.setAreaInfo(areaAdapter.getSelectInfo());

                    // Cleared first, so a pick that stops at the area yields a null street.
                    info.setStreetInfo(null);

                    // The street is set only when its selection is not null and not empty.
                    if (streetAdapter != null && streetAdapter.getSelectInfo() != null
                            && !streetAdapter.getSelectInfo().isEmpty()) {
                        info.setStreetInfo(streetAdapter.getSelectInfo());
                    }

                    return info;
                }
            }
        }

        return null;
    }

    /**
     * 初始化地址数据
     */
    public void initData(String province, String city, String area, String street) {
        // The tabs show the saved names before any list arrives.
        setText(tvProvince, this.province, province);
        setText(tvCity, this.city, city);
        setText(tvArea, this.area, area);
        setText(tvStreet, this.street, street);

        // With no province, only the province list is loaded. Otherwise all four levels are
        // requested together, each keyed by the name of the level above; e.g. initCity(province,
        // city) fetches the cities under the saved province and marks the saved city.
        if (StringUtil.isEmpty(province)) {
            initProvince("");
        } else {
            initProvince(province);
            initCity(province, city);
            initArea(city, area);
            initStreet(area, street);
        }
    }

    /**
     * 删除地址数据
     */
    public void removeAll() {
        // Clears the selections only; the adapters, tabs and shown list stay as they are.
        if (provinceAdapter != null) provinceAdapter.removeSelectInfo();
        if (cityAdapter != null) cityAdapter.removeSelectInfo();
        if (areaAdapter != null) areaAdapter.removeSelectInfo();
        if (streetAdapter != null) streetAdapter.removeSelectInfo();
    }

    /**
     * 确认事件
     *
     * @param listener
     */
    public OrderAddressWindows setConfirmOnClick(View.OnClickListener listener) {
        // Replaces any earlier confirm listener. The window adds no dismiss of its own on confirm,
        // so the listener decides whether to close it.
        btnConfirm.setOnClickListener(listener);

        return popupWindows;
    }

    @Override
    public void setOrderAddressAdapter(final LinkageInfo linkageInfo) {
        // Level 3 is a street pick and ends the chain: the current list is redrawn and the street
        // tab shows the name.
        if (linkageInfo.getLevel() == 3) {
            recycler.getAdapter().notifyDataSetChanged();
            setText(tvStreet, street, linkageInfo.getName());
        } else {
            // Lower levels fetch the children keyed by the picked name at the next level. E.g. a
            // level-1 city loads level-2 areas, then createAdapter stores them in areaAdapter.
            AppUtil.getDistrictResult(mContext, linkageInfo.getName(), linkageInfo.getLevel() + 1, districtInfo -> {
                linkageInfo.setSysArea(districtInfo);
                createAdapter(linkageInfo);
            });
        }
    }

    public void showAtLocation(View view) {
        // Dims the host Activity's window before showing; dismiss sets it back to 1.
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);

        popupWindows.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
