/*
 * Edits or shows the content blocks of a commodity, a list of text items (type 1) and image items
 * (type 2) held by a CommodityDetailAdapter. initParams reads the list and a state flag from the
 * launch intent, and init and initToolbar then build the screen from those two fields. Text blocks
 * come from a popup, and image blocks come back through onActivityResult with camera or album
 * paths. Saving posts the adapter's list on RxBus as a SelfCommodityOptEvent and closes the
 * screen. When state is 3, the screen hides the bottom bar, the save action and the add-content
 * entry, and leaving skips the unsaved-content check.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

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
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.SelfCommodityOptEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.widget.window.DropPopupWindows;

import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商品详情
 */
public class SelfCommodityOptDetailActivity extends BaseActivity {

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

    private CommodityDetailAdapter adapter;
    /**
     * Read only from the intent; 3 means read-only and every other value means editable, with 1 as
     * the default when no extra is given.
     */
    private int state;
    private DropPopupWindows dropPopupWindows;
    private String cameraPath;//相机发回的图片地址
    /**
     * Taken from the intent, handed to the adapter in init, and replaced with the adapter's list
     * when the user saves.
     */
    private ArrayList<CommodityDetailInfo> detailInfoArrayList;


    /**
     * state 为 3 时只查看，不可编辑
     */
    public static void launch(Context context, ArrayList<CommodityDetailInfo> detailInfoArrayList, int state) {
        // The extra keys "result" and "state" have to match the ones read in initParams.
        Intent intent = new Intent(context, SelfCommodityOptDetailActivity.class);
        intent.putExtra("result", detailInfoArrayList);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_commodity_opt_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The third argument is false only for the read-only state 3, and true for every other
        // state.
        adapter = new CommodityDetailAdapter(this, detailInfoArrayList, state != 3);
        recycler.setAdapter(adapter);
        // Choosing the text entry in the popup appends an empty type-1 item, closes the popup and
        // then updates the empty-state views, so the bottom bar shows once the first item exists.
        dropPopupWindows = new DropPopupWindows(this).setFontOnClick(v -> {
            CommodityDetailInfo detailInfo = new CommodityDetailInfo();
            detailInfo.setType(1);
            adapter.addData(detailInfo);
            dropPopupWindows.dismiss();
            isEmptyVisibility();
        });
        // throttleFirst lets through only the first tap in any one-second window, so quick
        // repeated taps on the empty placeholder open the popup only once.
        addDisposable(RxView.clicks(ivNone).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                dropPopupWindows.showAtLocation(findViewById(R.id.llCommodity))));
        // Passes the adapter's current list, including edits not yet saved, to the preview screen.
        addDisposable(RxView.clicks(btnPreview).subscribe(aVoid ->
                CommodityPreviewActivity.launch(this, adapter.getData())));
        addDisposable(RxView.clicks(btnAddContent).subscribe(aVoid ->
                dropPopupWindows.showAtLocation(findViewById(R.id.llCommodity))));

        isEmptyVisibility();
    }

    @Override
    public void initToolbar() {

        // Reads state, so this also has to run after initParams; in state 3 the toolbar gets a
        // title but no save action.
        if (state == 3) {
            initWhiteToolBar(toolbar, getString(R.string.commodity_detail));
        } else {
            initWhiteToolBar(toolbar, getString(R.string.commodity_detail), getString(R.string.save), v -> {
                // The same adapter list is stored in the field and posted in the event, and the
                // soft keyboard is hidden before the activity finishes.
                detailInfoArrayList = adapter.getData();
                AppUtil.hideSoftInput(this);
                RxBus.getDefault().post(new SelfCommodityOptEvent(adapter.getData()));
                finish();
            });
        }

        // Both the toolbar's back icon and the system back key go through finishMethod, so they
        // run the same unsaved-content check.
        addDisposable(RxView.clicks(ivBarBack).subscribe(aVoid -> finishMethod()));
    }

    @Override
    public void initParams() {
        // An unchecked cast of the serialized extra; state falls back to 1, which is editable,
        // when the extra is absent.
        detailInfoArrayList = (ArrayList<CommodityDetailInfo>) getIntent().getSerializableExtra("result");
        state = getIntent().getIntExtra("state", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA_CODE brings one path under "result"; REQUEST_LIST_CODE brings a list of paths under the same key.
            // Both become type-2 image items.
            if (requestCode == Constant.REQUEST_CAMERA_CODE) {
                //拍照回来后插入数据
                if (data == null) return;
                // Each photo replaces the value in cameraPath and is appended as a single type-2
                // item.
                cameraPath = data.getStringExtra("result");
                CommodityDetailInfo detailInfo = new CommodityDetailInfo();
                detailInfo.setImageUrl(cameraPath);
                detailInfo.setType(2);
                adapter.addData(detailInfo);
            } else if (requestCode == Constant.REQUEST_LIST_CODE) {
                //相册回来后插入数据
                if (data == null) return;
                // A null or empty list from the album adds nothing, and the empty-state views are
                // still updated afterwards.
                List<String> list = data.getStringArrayListExtra("result");
                ArrayList<CommodityDetailInfo> detailInfos = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (String url : list) {
                        CommodityDetailInfo detailInfo = new CommodityDetailInfo();
                        detailInfo.setImageUrl(url);
                        detailInfo.setType(2);
                        detailInfos.add(detailInfo);
                    }
                    adapter.addData(detailInfos);
                }
            }
            // Runs for any result marked OK, including request codes that match neither branch.
            isEmptyVisibility();
        }
    }

    /**
     * Shows the placeholder image only when the adapter has no items. Example: editable with 0
     * items, the plus image shows and the bottom bar hides; with 2 items, the image hides and the
     * bottom bar shows.
     */
    private void isEmptyVisibility() {

        if (state == 3) {
            // In read-only mode the bottom bar stays hidden whatever the count, and the
            // placeholder cannot be clicked.
            ivNone.setVisibility(adapter.getItemCount() < 1 ? View.VISIBLE : View.GONE);
            ivNone.setImageResource(R.mipmap.bg_no_goods);
            llBottom.setVisibility(View.GONE);
            ivNone.setClickable(false);
        } else {
            if (adapter.getItemCount() < 1) {
                ivNone.setVisibility(View.VISIBLE);
                ivNone.setImageResource(R.mipmap.icon_add_content);//空有 加号
                llBottom.setVisibility(View.GONE);
            } else {
                ivNone.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 判断是否退出
     */
    public void finishMethod() {
        // Read-only screens have nothing to lose, so they close at once.
        if (state == 3) {
            finish();
            return;
        }
        //防止误操作 退出时做数据判断
        boolean isFinish = false;
        // The flag is set if any item has non-empty text or a non-empty image URL. The loop does
        // not stop early, so the result only tells whether such an item exists.
        for (CommodityDetailInfo info : adapter.getData()) {
            if (!com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(info.getText()) || !com.cynonex.zzs.zzstore.utils.StringUtil.isEmpty(info.getImageUrl())) {
                isFinish = true;
            }
        }

        if (isFinish) {
            // The activity only finishes when the callback's flag is true; otherwise the dialog
            // closes and editing goes on.
            DialogUtils.showDialog(this, "", "是否退出编辑？", "确认", "取消", (dialog, which) -> {
                if (which) {
                    finish();
                }
            });
        } else {
            // A list with no items, or with only blank items, closes without asking.
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Sends the system back key through the same check as the toolbar's back icon, instead of
        // finishing at once.
        finishMethod();
    }
}
