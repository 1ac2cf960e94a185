/*
 * Shows the review progress of one order's sample and lets the user send new images when the
 * review was rejected. The order id comes in through the "id" extra and is read in initParams.
 * init then asks the presenter for the detail, and the presenter answers through bindData.
 * bindData fills the header image, the progress list and the retake menu. Images picked from the
 * album or taken with the camera come back in onActivityResult and go to the presenter's
 * upSampleUpImg with the same order id.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.NodeStateUpSampleAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.DaggerOrderComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.OrderDetailUpSampleEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BrowsePicturesActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.raphets.roundimageview.RoundImageView;

public class NodeStateUpSampleActivity extends BaseActivity implements OrderContract.NodeStateUpSampleView {

    /**
     * Writes the id under the key "id", which initParams reads back with the same key.
     */
    public static void launch(Context activity, String id) {
        Intent intent = new Intent(activity, NodeStateUpSampleActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Set by the injector that setupActivityComponent runs through DaggerOrderComponent. It must
     * be set before init calls it.
     */
    @Inject
    OrderPresenter presenter;

    @Bind(R.id.toolbar)
    MyToolbar toolbar;

    @Bind(R.id.llBar)
    AppBarLayout llBar;

    @Bind(R.id.ivImage)
    RoundImageView ivImage;

    @Bind(R.id.tvReTake)
    TextView tvReTake;

    @Bind(R.id.recycler)
    RecyclerView recycler;

    private NodeStateUpSampleAdapter adapter;

    private LinesPopupWindows linesPopupWindows;

    private LinesAdapter linesAdapter;

    /**
     * Comes from the launch Intent. It is null if the activity was started without the "id" extra.
     */
    private String orderId;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .commonActivityModule(new CommonActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_node_state_up_sample;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NodeStateUpSampleAdapter(this);
        recycler.setAdapter(adapter);

        linesPopupWindows = new LinesPopupWindows(this);
        // Starts with no rows. bindData adds the album and camera rows only when the review state
        // is a rejection.
        linesAdapter = new LinesAdapter(this, new ArrayList<>());
        linesPopupWindows.setAdapter(linesAdapter);

        presenter.getOrderDetailUpSample(orderId);
        addDisposable(RxBus.getDefault()
                .toObservable(OrderDetailUpSampleEvent.class)
                .subscribe((event) -> presenter.getOrderDetailUpSample(orderId))
        );
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar, "审核进度", R.mipmap.icon_servicer,
                v -> CommodityPresenter.wxNum(NodeStateUpSampleActivity.this));
    }

    @Override
    public void initParams() {
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void bindData(UpSampleDetail.PayloadBean data) {
        if (data != null && data.getReviewScheduleResponseBody() != null) {
            if (data.getReviewScheduleResponseBody().getPictures() != null &&
                    data.getReviewScheduleResponseBody().getPictures().size() > 0) {
                // Only the first picture is shown in ivImage. The click handler below opens the
                // whole list in the picture browser, starting at index 0.
                UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.PicturesBean pictures = data.getReviewScheduleResponseBody().getPictures().get(0);
                GlideApp.with(this)
                        .asBitmap()
                        .load(pictures.getUrl())
                        .into(ivImage);
                ivImage.setOnClickListener(v -> {
                    ArrayList<BrowsePicturesActivity.BrowsePicturesInfo> picList = new ArrayList<>();
                    // Reads the picture list again when the click happens, rather than copying it
                    // when the data is bound.
                    for (UpSampleDetail.PayloadBean.ReviewScheduleResponseBodyBean.PicturesBean pictures1 : data.getReviewScheduleResponseBody().getPictures()) {
                        BrowsePicturesActivity.BrowsePicturesInfo info = new BrowsePicturesActivity.BrowsePicturesInfo();
                        info.setPicUrl(pictures1.getUrl());
                        picList.add(info);
                    }
                    if (picList.size() > 0) {
                        BrowsePicturesActivity.launch(NodeStateUpSampleActivity.this, picList, 0, false);
                    } else {
                        Toast.makeText(NodeStateUpSampleActivity.this, "暂无商品浏览图", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Compared with equals on the constant, so a null review state falls to the else
            // branch and hides the retake button.
            if ("REVIEW_REJECTION".equals(data.getReviewState())) {
                tvReTake.setVisibility(View.VISIBLE);
                // bindData runs again after each event-driven re-fetch. Clearing first keeps the
                // menu at exactly two rows instead of adding another pair each time.
                linesAdapter.clearAll();
                linesAdapter.addData("相册", o -> {
                    linesPopupWindows.dismiss();
                    // album picker, result arrives in onActivityResult with REQUEST_LIST_CODE
                    com.yuyh.library.imgsel.config.ISListConfig.Builder builder = new com.yuyh.library.imgsel.config.ISListConfig.Builder();
                    builder.multiSelect(true);
                    builder.rememberSelected(false);
                    builder.btnBgColor(Color.WHITE);
                    builder.btnTextColor(AppUtil.getColorId(NodeStateUpSampleActivity.this, R.color.yellow_coupon_type));
                    builder.backResId(R.mipmap.icon_back);
                    builder.title("图库");
                    builder.titleColor(Color.WHITE);
                    builder.titleBgColor(AppUtil.getColorId(NodeStateUpSampleActivity.this, R.color.blue));
                    builder.cropSize(1, 1, 189, 135);
                    builder.needCrop(false);
                    builder.needCamera(false);
                    // Up to 3 images in one pick, with cropping and the in-list camera turned off.
                    // All chosen paths are uploaded together in onActivityResult.
                    builder.maxNum(3);
                    com.yuyh.library.imgsel.config.ISListConfig config = builder.build();
                    com.yuyh.library.imgsel.ISNav.getInstance().toListActivity(NodeStateUpSampleActivity.this, config, Constant.REQUEST_LIST_CODE);
                });
                linesAdapter.addData("相机", o -> {
                    linesPopupWindows.dismiss();
                    // The camera opens only after the permission callback reports CAMERA as
                    // granted. See CameraPermissionListener.
                    MPermissionHelper.initCameraPermission(NodeStateUpSampleActivity.this, new CameraPermissionListener(NodeStateUpSampleActivity.this));
                });

                tvReTake.setOnClickListener(v -> {
                    linesPopupWindows.showAtLocation(toolbar);
                });
            } else {
                tvReTake.setVisibility(View.GONE);
            }
            // Runs whenever the body is non-null, even when it has no pictures, so the progress
            // list still refreshes.
            adapter.refreshData(data.getReviewScheduleResponseBody());
        }
    }

    /**
     * Both branches need RESULT_OK and a non-null Intent. REQUEST_CAMERA_CODE returns one path under
     * "result", and REQUEST_LIST_CODE returns a list under the same key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.REQUEST_CAMERA_CODE && data != null) {
                String result = data.getStringExtra("result");
                List<String> urls = new ArrayList<>();
                // Wraps the single camera path in a one-element list so both request codes go
                // through the same upSampleUpImg call.
                urls.add(result);
                presenter.upSampleUpImg(orderId, urls);
            } else if (requestCode == Constant.REQUEST_LIST_CODE && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra("result");
                presenter.upSampleUpImg(orderId, result);
            }
        }
        // Runs for every result, including results that are not RESULT_OK and other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static nested class, so it keeps only the activity it is given explicitly and no implicit
     * outer reference.
     */
    private static class CameraPermissionListener implements MPermissionHelper.MPermissionListener {
        final NodeStateUpSampleActivity activity;

        CameraPermissionListener(final NodeStateUpSampleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSucceed(final List<String> successNames) {
            // Scans every granted name and acts only on CAMERA. Other granted permissions are
            // ignored.
            for (final String name : successNames) {
                if (Manifest.permission.CAMERA.equals(name)) {
                    // camera capture, result arrives in onActivityResult with REQUEST_CAMERA_CODE
                    final ISCameraConfig.Builder builder = new ISCameraConfig.Builder();
                    builder.needCrop(true);
                    // Crops the photo to a 1:1 ratio at 400 by 400. The album picker above does
                    // not crop at all.
                    builder.cropSize(1, 1, 400, 400);
                    final ISCameraConfig config = builder.build();
                    com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this.activity, config, Constant.REQUEST_CAMERA_CODE);
                }
            }
        }

        @Override
        public void onFailed(final List<String> failNames) {
            // Shows the toast only when CAMERA is among the denied names.
            for (final String name : failNames) {
                if (Manifest.permission.CAMERA.equals(name)) {
                    Toast.makeText(this.activity, "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
