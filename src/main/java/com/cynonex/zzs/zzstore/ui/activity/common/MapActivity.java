/*
 * Lets the user pick a place either by panning the map under a fixed center marker or by typing a
 * keyword. init wires up the map, a one-shot device location request, the search box, the city
 * picker and two lists. The starting camera comes from caller coordinates, else from a geocoded
 * store address and city, else from the device fix. Whenever the camera settles,
 * onCameraChangeFinish reverse-geocodes the center and onRegeocodeSearched fills the bottom list,
 * preselecting the entry whose title matches storeAddress. Keyword searches go through getLatLag
 * to onPoiSearched, which fills the upper results panel.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.MapCenterAdapter;
import com.cynonex.zzs.zzstore.adapter.MapSearchAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.CityAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.info.CityInfo;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.QuicLocationBar;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen for picking a store location on the map. It is started for result with REQUEST_MAP.
 * Save returns the launching intent with the chosen MapSearch under "result".
 */
public class MapActivity
        extends BaseActivity
        implements PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener,
                   GeocodeSearch.OnGeocodeSearchListener {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivLocalGuide)
    ImageView ivLocalGuide;
    @Bind(R.id.ivLock)
    ImageView ivLock;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvCityCurrent)
    TextView tvCityCurrent;
    @Bind(R.id.ivCenterPos)
    ImageView ivCenterPos;
    @Bind(R.id.llSearchResult)
    LinearLayout llSearchResult;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.bottomRecycle)
    RecyclerView bottomRecycle;
    @Bind(R.id.lvCity)
    ListView mCityLit;
    @Bind(R.id.tvCityDialog)
    TextView overlay;
    @Bind(R.id.qlb)
    QuicLocationBar mQuicLocationBar;
    @Bind(R.id.flCityList)
    FrameLayout flCityList;

    private ArrayList<CityInfo> mCityNames;
    private HashMap<String, Integer> alphaIndexer;
    /**
     * Trimmed search text, handed to the results adapter by onPoiSearched.
     */
    private String hightlight = "";
    /**
     * Filled from the intent in initParams. When non-empty, it also marks the matching nearby POI
     * as selected in onRegeocodeSearched.
     */
    private String storeAddress = "";
    private String storeCity = "";
    /**
     * Caller-supplied position, where 0 means not supplied. init and the location listener treat
     * it as given only when both latitude and longitude are non-zero.
     */
    private double latitude;
    private double longitude;
    private AMap aMap;
    /**
     * Lets onGeocodeSearched move the camera only once. It is cleared after the first result that
     * passes its checks.
     */
    private boolean isInitNi = true;
    /**
     * Zoom level applied after every programmatic camera pan.
     */
    private int zoom = 16;
    private TranslateAnimation anim = null;
    private MapSearchAdapter adapter;
    private MapCenterAdapter bottomAdapter;
    /**
     * Set on each new search text. onPoiSearched replaces the result list while this is true and
     * appends to it otherwise.
     */
    private boolean isRefresh;
    /**
     * Assigned by MapActivity_MembersInjector from its provider.
     */
    AccountPresenter presenter;
    /**
     * Starts an asynchronous keyword POI search scoped to the given city. The answer arrives in
     * onPoiSearched, and the search object is kept in poiSearch.
     */
    private void getLatLag(String search,String city){
    // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，二者选填其一，
    // 第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query(search, "", city);
        query.setPageSize(20);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);//设置查询页码
        poiSearch = new PoiSearch(MapActivity.this, query);
        poiSearch.setOnPoiSearchListener(MapActivity.this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Both launchers start for result with REQUEST_MAP. This one passes no extras, so initParams
     * reads latitude and longitude back as 0.
     */
    public static void launch(Activity activity){
        Intent intent = new Intent(activity,MapActivity.class);
        activity.startActivityForResult(intent, REQUEST_MAP);

    }
    /**
     * The extra keys here must match those read in initParams. Non-zero coordinates take priority
     * over address and city for the starting camera.
     */
    public static void launch(Activity activity,double latitude,double longitude,String address,String cityName){
        Intent intent = new Intent(activity,MapActivity.class);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        intent.putExtra("storeAddress",address);
        intent.putExtra("storeCity",cityName);
        activity.startActivityForResult(intent, REQUEST_MAP);

    }
    /**
     * Forward-geocodes an address within a city asynchronously. Only onGeocodeSearched consumes
     * the answer, and it acts on it only while isInitNi is true.
     */
    private void getLatLagNi(String address,String city){
        GeocodeSearch geocodeSearch;
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery query = new GeocodeQuery(address,city);
        geocodeSearch.getFromLocationNameAsyn(query);

    }
    // 移动动画
    private void initAnim() {
        // The marker starts 14 px above its current offset and falls back to it over 800 ms, with
        // the bounce interpolator making it settle. The animation is built once and reused by the
        // locate button and by each camera stop, so it must exist before those listeners fire.
        anim = new TranslateAnimation(ivCenterPos.getTranslationX(), ivCenterPos.getTranslationX(), ivCenterPos.getTranslationY() - 14F, ivCenterPos.getTranslationY());
        anim.setDuration(800L);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setInterpolator(new BounceInterpolator());
    }
    private void initList() {

        // alphaIndexer comes from the adapter and maps a letter to a list position. It stays null
        // until this runs, which the letter bar listener checks for.
        mCityNames = AppUtil.getCityData(this);
        CityAdapter mAdapter = new CityAdapter(this, mCityNames);
        mCityLit.setAdapter(mAdapter);
        alphaIndexer = mAdapter.getCityMap();
        mCityLit.setOnItemClickListener(new CityListOnItemClick());
    }
    @Override
    public void finish() {
        // The keyboard is dismissed before the activity closes.
        AppUtil.hideSoftInput(this);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }


    /**
     * 2.获取屏幕中点对应的经纬度
     */
    public LatLng getMapCenterPoint() {
        //获取地图左上角坐标
        int left= map.getLeft();
        int top= map.getTop();
        //获取地图右下角坐标
        int right= map.getRight();
        int bottom= map.getBottom();
        //地图中点
        int centerX = (int) (map.getX()+(right-left)/2);
        int centerY= (int) (map.getY()+ (bottom - top) / 2);
        //将屏幕像素坐标转换为经纬度
        LatLng latLng =  aMap.getProjection().fromScreenLocation(new Point(centerX,centerY));
        return latLng;
    }
    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMap is used. The lifecycle overrides below
        // forward pause, resume, save and destroy to it in the same way.
        map.onCreate(savedInstanceState);
        initAnim();
        // Location is requested early so a fix can arrive while the rest of the screen is set up.
        initLocalAddress();
        if (aMap == null) {
            aMap = map.getMap();
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_local_pos);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的style
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点
        addDisposable(
        RxView.clicks(ivLocalGuide).subscribe(o->{
            // The locate button does nothing until the listener has stored a successful fix.
            if (location!=null){
                ivCenterPos.startAnimation(anim);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location
                        .getLatitude(),location.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        }),
        RxView.clicks(ivLock).subscribe(o-> etSearch.setText("")),
        RxView.clicks(tvCity).subscribe(o-> {
            // The selected state doubles as the open flag for the city list, so each tap flips its
            // visibility.
            flCityList.setSelected(!flCityList.isSelected());
            flCityList.setVisibility(flCityList.isSelected()?View.VISIBLE:View.GONE);
        }),
        RxTextView.textChanges(etSearch).subscribe((text) ->{
            // When StringUtil.isEmpty(text) is false, it searches the text within the city in tvCity. City
            // changes are blocked while the text stays. Otherwise the city is unlocked and the
            // results panel is hidden.
            if (!StringUtil.isEmpty(text.toString())){
                isRefresh=true;
                hightlight = text.toString().trim();
                // Each keystroke starts a new search, using the city shown in tvCity at that
                // moment.
                getLatLag(text.toString().trim(),tvCity.getText().toString().trim());
                tvCity.setEnabled(false);
                flCityList.setVisibility(View.GONE);
            }else{
                // textChanges also emits the current text on subscribe, so this branch runs once
                // at start with empty text. Clearing the box through ivLock lands here too.
                tvCity.setEnabled(true);
                llSearchResult.setVisibility(View.GONE);
            }
        }
        )
        );
        recycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(mLayoutManager);
        // Both lists start empty. The upper one is filled by keyword search, and the bottom one by
        // reverse geocoding on camera stops.
        adapter = new MapSearchAdapter(this,new ArrayList<>());
        recycler.setAdapter(adapter);

        bottomRecycle.setHasFixedSize(true);
        LinearLayoutManager bLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bottomRecycle.setLayoutManager(bLayoutManager);
        bottomAdapter = new MapCenterAdapter(this,new ArrayList<>());
        bottomRecycle.setAdapter(bottomAdapter);
        //监听
        aMap.setOnCameraChangeListener(this);
        // bottomAdapter exists by this point, which the camera listener registered above relies
        // on, since each camera stop ends with onRegeocodeSearched refreshing it. The letter bar
        // drives the city list and shows the touched letter in overlay.
        mQuicLocationBar.setOnTouchLitterChangedListener(new LetterListViewListener());

        mQuicLocationBar.setTextDialog(overlay);
        initList();
        // Given coordinates win. The camera moves there after a one-second timer. Otherwise the
        // store address and city are geocoded, if both pass StringUtil.isEmpty.
        if (latitude!=0&&longitude!=0){
            // The pan to the caller's coordinates is delayed one second on the main thread, and
            // then the zoom is set. The resulting camera stop triggers reverse geocoding of that
            // point.
            addDisposable(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(l->{
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude,longitude)));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            }));

        }else{
            if (!StringUtil.isEmpty(storeAddress)&&!StringUtil.isEmpty(storeCity)){
                // The result lands in onGeocodeSearched.
                getLatLagNi(storeAddress.toString().trim(),storeCity);
            }
        }

    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocation location = null;
    /**
     * Makes a one-shot request for the latest fix. The listener is a field initialised at
     * construction, so it is non-null by the time init calls this.
     */
    public void initLocalAddress(){
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // 启动定位
        mLocationClient.startLocation();
    }
    public AMapLocationListener mLocationListener=location -> {
        // Only a fix with error code 0 is kept. The lambda parameter shadows the field, hence the
        // qualified MapActivity.this.location.
        if (location!=null&&location.getErrorCode()==0){
            MapActivity.this.location = location;
            tvCity.setText(MapActivity.this.location.getCity());
            tvCityCurrent.setText(MapActivity.this.location.getCity());
            // The empty branches leave the camera to the caller's coordinates or to the geocoded
            // address. The device fix moves the camera only when neither was supplied.
            if (latitude!=0&&longitude!=0){

            }else{
                if (!StringUtil.isEmpty(storeAddress)&&!StringUtil.isEmpty(storeCity)){

                }else{
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(
                            MapActivity.this.location.getLatitude(),MapActivity.this.location.getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
                }
            }
        }
    };

    @Override
    public void initParams() {
        // Missing doubles default to 0, which init reads as no coordinates.
        latitude = getIntent().getDoubleExtra("latitude",0D);
        longitude = getIntent().getDoubleExtra("longitude",0D);
        storeAddress = getIntent().getStringExtra("storeAddress");
        storeCity = getIntent().getStringExtra("storeCity");
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,"商户信息填写","保存",
                v->{
                    // The selection comes only from the bottom list. With nothing selected, a
                    // toast is shown and the screen stays open.
                    if (bottomAdapter.getSelectInfo()==null){
                        Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MapSearch item = bottomAdapter.getSelectInfo();
                    // The launching intent is reused, so its input extras travel back along with
                    // the result.
                    Intent intent = getIntent();
                    intent.putExtra("result",item);
                    setResult(RESULT_OK,intent);
                    finish();
                });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Every camera stop, including programmatic pans from init and the location listener,
        // bounces the marker and reverse-geocodes the new center.
        ivCenterPos.startAnimation(anim);
        // 触发重新获取地址信息
        LatLng latLng = getMapCenterPoint();
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Nearby POIs are looked up within 200 metres of the center, in AMap coordinates. A fresh
        // GeocodeSearch is created for each stop.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // Stopping and destroying the location client ends any pending one-shot request along with
        // the map.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only the initial address lookup is applied. Store address and city must be non-empty,
        // and isInitNi must still be true.
        if (geocodeResult!=null&&!StringUtil.isEmpty(storeAddress)&&!StringUtil.isEmpty(storeCity)&&isInitNi){
            try {
                // Only the first match is used. Any exception here, such as one from an empty
                // list, leaves the camera where it was.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLonPoint
                        .getLatitude(),latLonPoint.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            }catch (Exception e){

            }
            // This is cleared whether or not the move succeeded, so later geocode results are
            // ignored.
            isInitNi=false;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult!=null){
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            List<MapSearch> mapSearches = new ArrayList<>();
            // With no POIs, the empty list still reaches bottomAdapter and clears the previous
            // candidates.
            if (regeocodeAddress.getPois()!=null&&regeocodeAddress.getPois().size()>0){

                for (int j = 0;j<regeocodeAddress.getPois().size();j++){
                    PoiItem item = regeocodeAddress.getPois().get(j);
                    MapSearch mapSearch = new MapSearch();
                    // Every POI whose title equals storeAddress is marked. For example, titles B,
                    // A, A with storeAddress A mark the second and third entries.
                    if (!StringUtil.isEmpty(storeAddress)&&
                    storeAddress.equals(item.getTitle())){
                       mapSearch.setSelect(true);
                    }
                    mapSearch.setTitle(item.getTitle());
                    mapSearch.setDesc(item.getSnippet());
                    mapSearch.setLongitude(item.getLatLonPoint().getLongitude());
                    mapSearch.setLatitude(item.getLatLonPoint().getLatitude());
                    mapSearch.setProvinceName(regeocodeAddress.getProvince());
                    mapSearch.setAdName(regeocodeAddress.getDistrict());
                    mapSearch.setCityName(regeocodeAddress.getCity());
                    mapSearch.setBusinessArea(item.getBusinessArea());
                    mapSearches.add(mapSearch);
                }
                // If nothing matched, the first POI is selected, so a non-empty list always has at
                // least one selected entry.
                boolean isSet = false;
                for (MapSearch search: mapSearches) {
                    if (search.isSelect()){
                        isSet = true;
                    }
                }
                if (!isSet&&mapSearches.size()>0){

                    mapSearches.get(0).setSelect(true);
                }
            }
            bottomAdapter.refreshData(mapSearches);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private PoiSearch poiSearch;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result or a null POI list leaves the panel unchanged.
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        List<PoiItem> poiItems = poiResult.getPois();
        ArrayList<MapSearch> mapSearches = new ArrayList<>();
        for (PoiItem poiItem:poiItems){
            MapSearch mapSearch = new MapSearch();
            mapSearch.setTitle(poiItem.getTitle());
            mapSearch.setDesc(poiItem.getSnippet());
            mapSearch.setLongitude(poiItem.getLatLonPoint().getLongitude());
            mapSearch.setLatitude(poiItem.getLatLonPoint().getLatitude());
            // Unlike the reverse-geocode path, province and city codes are copied here, and the
            // names come from each POI rather than from a shared address.
            mapSearch.setProvinceName(poiItem.getProvinceName());
            mapSearch.setProvinceCode(poiItem.getProvinceCode());
            mapSearch.setAdName(poiItem.getAdName());
            mapSearch.setCityName(poiItem.getCityName());
            mapSearch.setCityCode(poiItem.getCityCode());
            mapSearch.setBusinessArea(poiItem.getBusinessArea());
            mapSearches.add(mapSearch);
        }

        adapter.setHightLight(hightlight);
        // The panel is made visible even when the page holds no POIs.
        llSearchResult.setVisibility(View.VISIBLE);
        if (isRefresh){
            adapter.refreshData(mapSearches);
        }else {
            adapter.addAllData(mapSearches);
        }

    }

    /**
     * 城市列表的点击处理
     */
    private class CityListOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is read from the list's adapter by position. Choosing a city changes the
            // scope of later keyword searches and closes the list.
            CityInfo city = (CityInfo) mCityLit.getAdapter().getItem(position);
            MapActivity.this.tvCity.setText(city.getName());
            flCityList.setVisibility(View.GONE);
        }
    }
    /**
     * 城市名列表的滑动处理类
     */
    private class LetterListViewListener implements
            QuicLocationBar.OnTouchLetterChangedListener {
        @Override
        public void touchLetterChanged(String s) {
            // Letters missing from alphaIndexer, and touches made before initList runs, leave the
            // list where it is.
            if (alphaIndexer != null && alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                mCityLit.setSelection(position);
            }
        }
    }

    @Override
    protected void setupActivityComponent(
            AppComponent appComponent) {

    }

}
