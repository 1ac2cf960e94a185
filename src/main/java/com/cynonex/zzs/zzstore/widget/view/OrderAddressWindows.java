/*
 * Lets the user pick a province, city, area and optional street in a bottom popup. Four tab
 * TextViews with companion views show the chosen path, and one RecyclerView shows the list for the
 * current level. Each level has its own OrderAddressAdapter, filled asynchronously by
 * AppUtil.getDistrictResult. The window registers itself as each adapter's OrderAddressInterface,
 * and setOrderAddressAdapter fetches and builds the next level's list. initData preloads a saved
 * address, tapping a tab steps back to that level, and getOrderAddressInfo reads the selections
 * out.
 */
package com.cynonex.zzs.zzstore.widget.view;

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

import butterknife.a_2;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.OrderAddressAdapter;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.utils.AppUtil;

public class OrderAddressWindows extends PopupWindow implements OrderAddressAdapter.OrderAddressInterface {
    /**
     * Level numbers shared by LinkageInfo.getLevel, the switch in createAdapter and the level
     * argument passed to AppUtil.getDistrictResult.
     */
    public final static int LEVEL_PROVINCE = 0;
    public final static int LEVEL_CITY = 1;
    public final static int LEVEL_AREA = 2;
    public final static int LEVEL_STREET = 3;

    private View mView;
    private Context mContext;
    private OrderAddressInfo info;

    @a_2(a = R.id.tvProvince)
    TextView tvProvince;
    @a_2(a = R.id.province)
    View province;
    @a_2(a = R.id.tvCity)
    TextView tvCity;
    @a_2(a = R.id.city)
    View city;
    @a_2(a = R.id.tvArea)
    TextView tvArea;
    @a_2(a = R.id.area)
    View area;
    @a_2(a = R.id.tvStreet)
    TextView tvStreet;
    @a_2(a = R.id.street)
    View street;
    @a_2(a = R.id.recycle)
    RecyclerView recycle;
    @a_2(a = R.id.btnCancel)
    TextView btnCancel;
    @a_2(a = R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * One adapter per level. Each stays null until its data has arrived, which is why most uses
     * check for null first.
     */
    private OrderAddressAdapter provinceAdapter;
    private OrderAddressAdapter cityAdapter;
    private OrderAddressAdapter areaAdapter;
    private OrderAddressAdapter streetAdapter;
    private OrderAddressWindows popupWindows;

    public OrderAddressWindows(Context context) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.dialog_order_address, null);
        // OrderAddressWindows$$ViewBinder also writes these fields. Here they are looked up
        // directly in the inflated view.
        tvProvince = (TextView) mView.findViewById(R.id.tvProvince);
        province = mView.findViewById(R.id.province);
        tvCity = (TextView) mView.findViewById(R.id.tvCity);
        city = mView.findViewById(R.id.city);
        tvArea = (TextView) mView.findViewById(R.id.tvArea);
        area = mView.findViewById(R.id.area);
        tvStreet = (TextView) mView.findViewById(R.id.tvStreet);
        street = mView.findViewById(R.id.street);
        recycle = (RecyclerView) mView.findViewById(R.id.recycle);
        btnCancel = (TextView) mView.findViewById(R.id.btnCancel);
        btnConfirm = (TextView) mView.findViewById(R.id.btnConfirm);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Going back to the province tab clears its text and hides every deeper tab and companion
        // view. It also puts the province list back and drops the selection on all four adapters,
        // so a new path starts from scratch.
        tvProvince.setOnClickListener(v -> {
            tvProvince.setText("");
            tvProvince.setHint("请选择");
            tvCity.setVisibility(View.INVISIBLE);
            tvArea.setVisibility(View.INVISIBLE);
            tvStreet.setVisibility(View.INVISIBLE);
            city.setVisibility(View.INVISIBLE);
            area.setVisibility(View.INVISIBLE);
            street.setVisibility(View.INVISIBLE);
            recycle.setAdapter(provinceAdapter);
            if (provinceAdapter != null)provinceAdapter.removeSelectInfo();
            if (cityAdapter != null)cityAdapter.removeSelectInfo();
            if (areaAdapter != null)areaAdapter.removeSelectInfo();
            if (streetAdapter != null)streetAdapter.removeSelectInfo();
        });
        // The same reset one level down: the province choice and its tab are kept, while the city,
        // area and street selections are cleared.
        tvCity.setOnClickListener(v -> {
            tvCity.setText("");
            tvCity.setHint("请选择");
            tvArea.setVisibility(View.INVISIBLE);
            tvStreet.setVisibility(View.INVISIBLE);
            area.setVisibility(View.INVISIBLE);
            street.setVisibility(View.INVISIBLE);
            recycle.setAdapter(cityAdapter);
            if (cityAdapter != null)cityAdapter.removeSelectInfo();
            if (areaAdapter != null)areaAdapter.removeSelectInfo();
            if (streetAdapter != null)streetAdapter.removeSelectInfo();
        });
        // Both tvStreet and the street view are hidden here.
        tvArea.setOnClickListener(v -> {
            tvArea.setText("");
            tvArea.setHint("请选择");
            tvStreet.setVisibility(View.INVISIBLE);
            street.setVisibility(View.INVISIBLE);
            recycle.setAdapter(areaAdapter);
            if (areaAdapter != null)areaAdapter.removeSelectInfo();
            if (streetAdapter != null)streetAdapter.removeSelectInfo();
        });

        btnCancel.setOnClickListener(v -> dismiss());

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        popupWindows = this;
    }

    public OrderAddressWindows setConfirmOnClick(View.OnClickListener onClickListener){
        btnConfirm.setOnClickListener(onClickListener);
        return popupWindows;
    }

    public void showAtLocation(View parent) {
        AppUtil.setWindowAlpha((Activity) mContext, 0.6f);
        popupWindows.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppUtil.setWindowAlpha((Activity) mContext, 1f);
    }

    @Override
    public void setOrderAddressAdapter(LinkageInfo linkageInfo) {
        // A street is level 3 and has no level below it, so only the current list is refreshed and
        // the street tab shows the name.
        if (linkageInfo.getLevel() == 3){
            recycle.getAdapter().notifyDataSetChanged();
            setText(tvStreet, street, linkageInfo.getName());
        }else {
            // For levels 0 to 2, the children of the tapped item are requested one level deeper.
            // The result is stored on the LinkageInfo and then shown by createAdapter.
            AppUtil.getDistrictResult(mContext, linkageInfo.getName(), linkageInfo.getLevel() + 1,
                    sysArea -> {
                        linkageInfo.setSysArea(sysArea);

                        createAdapter(linkageInfo);
            });
        }
    }

    /**
     * 初始化数据
     */
    public void initData(String province, String city, String area, String street){
        setText(tvProvince, this.province, province);
        setText(tvCity, this.city, city);
        setText(tvArea, this.area, area);
        setText(tvStreet, this.street, street);

        // When org.a.a.a_2.a(province) returns true, only the province list is fetched and no
        // entry is marked. Otherwise each level's list is requested under its parent name, with
        // the saved name to mark. The four requests are independent, so each callback calls
        // notifyData, which leaves the deepest list that has arrived on screen.
        if (org.a.a.a_2.a(province)){
            initProvince("");
        }else {
            initProvince(province);
            initCity(province, city);
            initArea(city, area);
            initStreet(area, street);
        }
    }

    /**
     * Clears the selection held by each adapter that exists. Tab texts and visibility are left as
     * they are.
     */
    public void removeAll(){
        if (provinceAdapter != null)provinceAdapter.removeSelectInfo();
        if (cityAdapter != null)cityAdapter.removeSelectInfo();
        if (areaAdapter != null)areaAdapter.removeSelectInfo();
        if (streetAdapter != null)streetAdapter.removeSelectInfo();
    }

    /**
     * The adapter built here holds the children of the tapped item, so it fills the slot one level
     * below linkageInfo's level. For example, an item of level 0 sets cityAdapter and writes its
     * name into the province tab. The new list is shown at once and replaces the earlier adapter
     * in that slot. Level 3 matches no case.
     */
    private void createAdapter(LinkageInfo linkageInfo) {
        if (linkageInfo != null){
            int level = linkageInfo.getLevel();
            OrderAddressAdapter adapter = new OrderAddressAdapter(
                    mContext, linkageInfo.getSysArea());
            adapter.setOrderAddressInterface(this);
            recycle.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            switch (level){
                case LEVEL_PROVINCE:
                    cityAdapter = adapter;

                    setText(tvProvince, province, linkageInfo.getName());
                    break;
                case LEVEL_CITY:
                    areaAdapter = adapter;

                    setText(tvCity, city, linkageInfo.getName());
                    break;
                case LEVEL_AREA:
                    streetAdapter = adapter;
                    streetAdapter.addEmptyData();

                    setText(tvArea, area, linkageInfo.getName());
                    break;
            }
        }
    }

    /**
     * Both views are made visible first. If org.a.a.a_2.a(t) then returns true, the companion view
     * is collapsed to GONE while the TextView stays visible with t as its text.
     */
    private void setText(TextView tv, View view, String t){
        tv.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);

        tv.setText(t);
        if (org.a.a.a_2.a(t))view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows and refreshes the deepest level whose adapter exists, checking street, then area, then
     * city, then province. For example, if the city list arrives before the province list, the
     * later province callback still leaves the city list on screen.
     */
    private void notifyData(){
        if (streetAdapter != null){
            recycle.setAdapter(streetAdapter);
            streetAdapter.notifyDataSetChanged();
        }else if (areaAdapter != null){
            recycle.setAdapter(areaAdapter);
            areaAdapter.notifyDataSetChanged();
        }else if (cityAdapter != null){
            recycle.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();
        }else if (provinceAdapter != null){
            recycle.setAdapter(provinceAdapter);
            provinceAdapter.notifyDataSetChanged();
        }
    }

    private void initProvince(String selectName){
        // Provinces are the top level, so the parent name is empty and the level is 0.
        AppUtil.getDistrictResult(mContext, "", 0, results -> {
            if (!org.a.a.a_2.a(selectName)){
                // At most one entry is marked: the first whose name exactly equals selectName. If
                // none matches, nothing is marked.
                for (LinkageInfo linkageInfo : results){
                    if (selectName.equals(linkageInfo.getName())){
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }
            provinceAdapter = new OrderAddressAdapter(mContext, results);
            provinceAdapter.setOrderAddressInterface(this);
            notifyData();
        });
    }

    /**
     * Lists the cities under parentName and marks the saved city the same way initProvince does.
     */
    private void initCity(String parentName, String selectName){
        AppUtil.getDistrictResult(mContext, parentName, LEVEL_CITY,
                results -> {
            if (!org.a.a.a_2.a(selectName)){
                for (LinkageInfo linkageInfo : results){
                    if (selectName.equals(linkageInfo.getName())){
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }
            cityAdapter = new OrderAddressAdapter(mContext, results);
            cityAdapter.setOrderAddressInterface(this);
            notifyData();
        });
    }

    private void initArea(String parentName, String selectName){
        AppUtil.getDistrictResult(mContext, parentName, LEVEL_AREA,
                results -> {
            if (!org.a.a.a_2.a(selectName)){
                for (LinkageInfo linkageInfo : results){
                    if (selectName.equals(linkageInfo.getName())){
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }
            areaAdapter = new OrderAddressAdapter(mContext, results);
            areaAdapter.setOrderAddressInterface(this);
            notifyData();
        });
    }

    /**
     * Street lists use the same matching as the other levels, but unlike the street adapter built
     * in createAdapter, they get no addEmptyData call.
     */
    private void initStreet(String parentName, String selectName){
        AppUtil.getDistrictResult(mContext, parentName, LEVEL_STREET,
                linkageInfos -> {
            if (!org.a.a.a_2.a(selectName)){
                for (LinkageInfo linkageInfo : linkageInfos){
                    if (selectName.equals(linkageInfo.getName())){
                        linkageInfo.setSelect(true);
                        break;
                    }
                }
            }
            streetAdapter = new OrderAddressAdapter(mContext, linkageInfos);
            streetAdapter.setOrderAddressInterface(this);
            notifyData();
        });
    }

    /**
     * Returns null unless the province, city and area adapters each have a selected entry. Each
     * call builds a new OrderAddressInfo, which is also kept in the info field.
     */
    public OrderAddressInfo getOrderAddressInfo(){
        info = new OrderAddressInfo();
        if (provinceAdapter != null && provinceAdapter.getSelectInfo() != null){
            info.setProvinceInfo(provinceAdapter.getSelectInfo());
            if (cityAdapter != null && cityAdapter.getSelectInfo() != null){
                info.setCityInfo(cityAdapter.getSelectInfo());
                if (areaAdapter != null && areaAdapter.getSelectInfo() != null){
                    info.setAreaInfo(areaAdapter.getSelectInfo());
                    // Street starts cleared. It is set only when the street adapter has a
                    // selection whose isEmpty returns false.
                    info.setStreetInfo(null);
                    if (streetAdapter != null && streetAdapter.getSelectInfo() != null
                            && !streetAdapter.getSelectInfo().isEmpty()){
                        //街道可选，有则一并返回
                        info.setStreetInfo(streetAdapter.getSelectInfo());
                        return info;
                    }

                    return info;
                }
            }
        }

        return null;
    }
}
