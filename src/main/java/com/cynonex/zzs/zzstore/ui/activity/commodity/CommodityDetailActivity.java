/*
 * Lets the user build and edit a list of commodity detail entries, text or image, and returns the
 * edited list to the caller. launch passes the list in the "result" extra, and initParams reads it
 * back. init wraps the list in a CommodityDetailAdapter and a popup that adds text entries.
 * onActivityResult appends image entries from the camera or gallery. Save writes the adapter's
 * data back under "result" with RESULT_OK, while back goes through finishMethod's confirmation.
 * isEmetyVisibility switches between the empty placeholder and the bottom bar after each change.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CommodityDetailAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.window.DropPopupWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Describe：商品详情
 */
public class CommodityDetailActivity extends BaseActivity implements CommodityContract.CommodityDetailView{


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ivNone)
    ImageView ivNone;
    @Bind(R.id.tvNone)
    TextView tvNone;
    @Bind(R.id.llCommodity)
    LinearLayout llCommodity;
    @Bind(R.id.btnPreview)
    TextView btnPreview;
    @Bind(R.id.btnAddContent)
    TextView btnAddContent;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Holds the list passed in by launch until init hands it to the adapter; save replaces it with
     * the adapter's data.
     */
    private ArrayList<CommodityDetailInfo> detailInfos;
    private CommodityDetailAdapter adapter;//商品详情
    private DropPopupWindows dropPopupWindows;//文字或者图片选择弹框
    /**
     * Set only from a camera result.
     */
    private String cameraPath;

    /**
     * Kept after setupActivityComponent uses it to inject this activity.
     */
    private CommodityComponent component;



    /**
     * With zero entries this shows the add-content placeholder and hides the bottom bar. With one
     * or more entries it does the reverse and wires the preview and add-content buttons.
     */
    private void isEmetyVisibility(){
        if (adapter.getItemCount()<1){
            ivNone.setVisibility(View.VISIBLE);
            ivNone.setImageResource(R.mipmap.icon_add_content);
            llBottom.setVisibility(View.GONE);
        }else {
            ivNone.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);


            // Preview opens CommodityPreviewActivity with the adapter's current list, and
            // add-content shows the popup anchored to llCommodity.
            addDisposable(RxView.clicks(btnPreview).subscribe(o -> {
                CommodityPreviewActivity.launch(CommodityDetailActivity.this,adapter.getData());
            }), RxView.clicks(btnAddContent).subscribe(o -> {
                dropPopupWindows.showAtLocation(findViewById(R.id.llCommodity));
            }));
        }

    }


    /**
     * context must be an Activity or the cast throws ClassCastException; the result arrives under
     * request code 1001 with the saved list in the same "result" key.
     */
    public static void launch(Context context, ArrayList<CommodityDetailInfo> detailInfos) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("result", detailInfos);
        ((Activity)context).startActivityForResult(intent,1001);
    }

    /**
     * Back goes straight out when no entry passes the StringUtil.isEmpty test on its text or image URL.
     * Otherwise finish waits on the DialogUtils.showDialog callback.
     */
    public  void finishMethod(){//返回监听


        boolean isEdit = false;
        // The first entry with non-empty text or image URL stops the scan, so an empty adapter
        // finishes at once.
        for (CommodityDetailInfo detailInfo : adapter.getData()) {
            if (!StringUtil.isEmpty(detailInfo.getText())||!StringUtil.isEmpty(detailInfo.getImageUrl())) {
                isEdit = true;
                break;
            }
        }
        if (isEdit) {
            DialogUtils.showDialog(this, "", "是否退出编辑？", "确认", "取消", (dialog, which) -> {
                // Only a true answer finishes; otherwise the activity stays open with entries
                // unchanged.
                if(which){
                    finish();
                }
         });
        } else {
            finish();
        }
    }



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {


        // Combines the app component with a module built on this activity, then injects
        // immediately so injected fields are set before later setup steps use them.
        component=DaggerCommodityComponent
                .builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build();
        component.inject(this);



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_detail;
    }

    @Override
    public void initParams() {
        // The cast is unchecked, and without the extra the list is null when it reaches the
        // adapter constructor in init.
        detailInfos = (ArrayList<CommodityDetailInfo>) getIntent().getSerializableExtra("result");
    }

    @Override
    public void initToolbar() {

        // Save skips the edit check: it takes the adapter's list, hides the keyboard, and returns
        // the list on the original intent with RESULT_OK.
        initWhiteToolBar(toolbar, getString(R.string.commodity_detail),getString(R.string.save), o -> {
            detailInfos =adapter.getData();
            AppUtil.hideSoftInput(CommodityDetailActivity.this);

            Intent intent = getIntent();
            intent.putExtra("result", detailInfos);
            setResult(RESULT_OK, intent);
            finish();

        });

        // The toolbar back icon uses the same confirmation path as the hardware back key.
        addDisposable(RxView.clicks(ivBarBack).subscribe(o -> finishMethod()));
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter =new CommodityDetailAdapter(this,detailInfos,true);
        recycler.setAdapter(adapter);

        // Only the text choice is set here: it appends an empty type-1 entry, closes the popup and
        // refreshes the empty state. Type-2 image entries come from onActivityResult.
        dropPopupWindows=new DropPopupWindows(this).setFontOnClick(view -> {
            CommodityDetailInfo detailInfo=new CommodityDetailInfo();
            detailInfo.setType(1);
            adapter.addData(detailInfo);
            dropPopupWindows.dismiss();
            isEmetyVisibility();

        });

        // throttleFirst lets through one placeholder tap per second, so a quick double tap opens
        // the popup once.
        addDisposable(RxView.clicks(ivNone).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            dropPopupWindows.showAtLocation(findViewById(R.id.llCommodity));
        }));
        isEmetyVisibility();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result leaves the list alone and skips the empty-state refresh.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == Constant.REQUEST_CAMERA_CODE) {//相机拍照
            if(data==null){
                return;
            }
            // The camera result carries one path under "result", which becomes a single type-2
            // entry.
            cameraPath = data.getStringExtra("result");
            CommodityDetailInfo detailInfo =new CommodityDetailInfo();
            detailInfo.setImageUrl(cameraPath);
            detailInfo.setType(2);
            adapter.addData(detailInfo);
        } else if (requestCode == Constant.REQUEST_LIST_CODE) {//相册选取的图片
            if(data==null){
                return;
            }

            // Each gallery path becomes a type-2 entry, added in one addData call; for example, 3
            // paths give 3 entries. A null or empty list adds nothing.
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            // This local list shadows the field, so the field keeps the launch-time list.
            ArrayList<CommodityDetailInfo> detailInfos =new ArrayList<>();
            if (paths!=null&&paths.size()>0){
                for (String path : paths) {
                    CommodityDetailInfo detailInfo =new CommodityDetailInfo();
                    detailInfo.setImageUrl(path);
                    detailInfo.setType(2);
                    detailInfos.add(detailInfo);
                }
                adapter.addData(detailInfos);
            }


        }

        // Runs for every OK result, including request codes not matched above.
        isEmetyVisibility();

    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the edit check instead of finishing directly.
        finishMethod();
    }

}
