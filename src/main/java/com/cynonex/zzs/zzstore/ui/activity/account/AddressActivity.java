/*
 * Lets the user edit an address held in a MapSearch and return it to the screen that opened this
 * one. launch starts the activity for a result with request code 1000 and passes the MapSearch as
 * the "infos" extra. init reads it back, shows the region and detail text, and wires two rows.
 * Tapping the region row asks for location permission, and onSucceed then opens MapActivity;
 * onActivityResult swaps in the returned MapSearch. Tapping the address row edits only the title
 * through a dialog. The toolbar's "完成" action returns the current mapSearch as "infos" with
 * RESULT_OK.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.components.AccountComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerAccountComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.MapActivity;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import java.util.List;

/**
 * DES:${地址选择}
 */
public class AddressActivity extends BaseActivity
        implements AccountContract.View, MPermissionHelper.MPermissionListener {
    /**
     * Filled by AddressActivity_MembersInjector when setupActivityComponent runs; nothing in this
     * class calls it.
     */
    AccountPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.llRegion)
    LinearLayout llRegion;
    @Bind(R.id.llAddress)
    LinearLayout llAddress;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvRegion)
    TextView tvRegion;


    private AccountComponent component;

    /**
     * context must be an Activity, because the cast on the last line would otherwise throw
     * ClassCastException. The caller receives the edited address in its own onActivityResult for
     * request 1000.
     */
    public static void launch(Context context, MapSearch infos) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("infos", infos);
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    /**
     * init replaces this with the MapSearch from the "infos" extra, so every launch has to supply
     * that extra.
     */
    private MapSearch mapSearch = new MapSearch();

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    /**
     * Joins the province, city and district names with no separator, so parts "A", "B" and "C"
     * give "ABC". Because this is string concatenation, a null part shows up as the text "null".
     */
    public String getRegionStr() {
        return mapSearch.getProvinceName() + mapSearch.getCityName() + mapSearch.getAdName();
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Has to run before the two setText calls, because they read the newly read object.
        mapSearch = (MapSearch) getIntent().getSerializableExtra("infos");
        tvRegion.setText(getRegionStr());
        tvAddress.setText(mapSearch.getTitle());
        // The permission outcome arrives in onSucceed or onFailed, both implemented below.
        llRegion.setOnClickListener(
                v -> MPermissionHelper.initMapsPermission(AddressActivity.this, this));
        llAddress.setOnClickListener(v -> {
            SelfDialog dialog = new SelfDialog(this);
            dialog.setTitle("请填写详细地址");
            dialog.setMessage(mapSearch.getTitle());
            // Writes the edited text into mapSearch as well as into the label, so the toolbar's
            // done action returns it.
            dialog.setYesOnclickListener("确定", () -> {
                dialog.dismiss();
                mapSearch.setTitle(dialog.getMessage());
                tvAddress.setText(dialog.getMessage());
            });
            dialog.setNoOnclickListener("取消", () -> {
                dialog.dismiss();
            });
            dialog.show();
        });

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initToolbar() {
        // Reuses the activity's own launch intent with mapSearch put back under "infos", so the
        // caller reads the same key it sent.
        initWhiteToolBar(toolbar, getString(R.string.address), "完成", v -> {
            Intent intent = getIntent();
            intent.putExtra("infos", mapSearch);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_MAP with RESULT_OK replaces mapSearch, and it replaces the whole
        // object, including any detail text typed earlier. A cancelled result changes nothing.
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            // The map screen hands back its object under "result", not "infos".
            mapSearch = (MapSearch) data.getSerializableExtra("result");
            tvRegion.setText(getRegionStr());
            tvAddress.setText(mapSearch.getTitle());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onFailed(List<String> permissionsDenied) {
        // Shows at most one toast even when both coarse and fine location were denied, because the
        // loop breaks on the first match.
        for (String permission : permissionsDenied) {
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                Toast.makeText(this, "禁止应用定位授权", Toast.LENGTH_SHORT).show();
                break;
            }
        }

    }

    @Override
    public void onSucceed(List<String> permissionsGranted) {

        // Launches the map once, on the first location permission found in the granted list. It
        // passes the current coordinates, title and district name so the map opens where the
        // address already points.
        for (String permission : permissionsGranted) {
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                MapActivity.launch(AddressActivity.this, mapSearch.getLatitude(), mapSearch.getLongitude(), mapSearch.getTitle(), mapSearch.getAdName());
                break;
            }
        }

    }

    /**
     * Builds the account component with this activity in CommonActivityModule and injects it,
     * which is what fills presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        component = DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);
    }

}
