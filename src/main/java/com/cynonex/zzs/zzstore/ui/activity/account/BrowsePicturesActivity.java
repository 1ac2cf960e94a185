/*
 * Shows pictures passed in through the launching intent as swipeable, zoomable pages, with a dot
 * indicator that follows the current page. initParams reads the picture list, the start page and
 * the delete flag from the extras, and init and initToolbar depend on those fields. init builds
 * one page per picture and keeps the dots in step with the pager. When deletion is allowed, the
 * toolbar's trash action sends the current picture, tagged with its position, back to the caller
 * as the activity result, and then closes the screen.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.banner.BannerAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.DoTView;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import uk.co.senab.photoview.PhotoView;

public class BrowsePicturesActivity extends BaseActivity implements AccountContract.View {
    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.banner)
    ViewPager banner;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.dotView)
    DoTView dotView;

    private ArrayList<BrowsePicturesInfo> list;
    private ArrayList<View> views = new ArrayList<>();
    private BannerAdapter pagerAdapter;
    private int index = 0;
    private boolean canDelete = false;

    /**
     * The context must be an Activity, because the cast is needed for startActivityForResult; any
     * other Context throws ClassCastException. The caller's onActivityResult must match
     * REQUEST_STORE_IMAGE. The list travels as a Serializable extra.
     */
    public static void launch(Context context, ArrayList<BrowsePicturesInfo> list, int index, boolean canDelete) {
        Intent intent = new Intent(context, BrowsePicturesActivity.class);
        // These extra keys must match the ones initParams reads back.
        intent.putExtra("list", list);
        intent.putExtra("index", index);
        intent.putExtra("canDelete", canDelete);
        ((Activity) context).startActivityForResult(intent, REQUEST_STORE_IMAGE);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Left empty, so no presenter or other dependency is injected into this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_pictures;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        // Requires the list extra to be present: a null list would throw here before any page is
        // built.
        for (BrowsePicturesInfo info : list) {
            // Pages are added in list order, so pager position i always shows list item i.
            // Deletion relies on this.
            View view = View.inflate(this, R.layout.item_browse_pictures, null);
            PhotoView imageView = view.findViewById(R.id.ivImage);
            // Glide loads the image in the background and shows the placeholder until the bitmap
            // arrives. RESOURCE keeps the decoded result in the disk cache.
            GlideApp.with(this).asBitmap().load(info.getPicUrl()).placeholder(R.mipmap.bg_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            // Tapping any picture closes the gallery without setting a result.
            imageView.setOnClickListener(v -> finish());
            views.add(view);
        }
        pagerAdapter = new BannerAdapter(views);
        // The dots are sized to the page count and start on the same index that setCurrentItem
        // opens below.
        dotView.initialize(views.size(), index);
        banner.setAdapter(pagerAdapter);
        banner.setCurrentItem(index);
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection moves the dots. Scroll progress and state changes are
                // ignored.
                dotView.setSelectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 新界面获取参数处理
     */
    @Override
    public void initParams() {
        // The list was stored as a Serializable ArrayList, so this cast returns that list.
        list = (ArrayList<BrowsePicturesInfo>) getIntent().getSerializableExtra("list");
        // If the extras are missing, the gallery opens on the first page and hides the trash
        // action.
        index = getIntent().getIntExtra("index", 0);
        canDelete = getIntent().getBooleanExtra("canDelete", false);
    }

    @Override
    public void initToolbar() {
        // The trash action appears only when the launcher passed canDelete as true.
        if (canDelete) {
            initWhiteToolBar(toolbar, "图片浏览", R.mipmap.icon_trash, view -> {
                if (list == null) {
                    Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("提示");
                selfDialog.setMessage("是否删除该数据", false);
                selfDialog.setYesTextColor(R.color.red);
                selfDialog.setYesOnclickListener("删除", () -> {//设置确定按钮
                    // The pager position is used as the list position. For example, on the second
                    // page getCurrentItem() returns 1, so list item 1 is sent back with index 1.
                    BrowsePicturesInfo info = list.get(banner.getCurrentItem());
                    info.setIndex(banner.getCurrentItem());
                    // The result reuses the launching intent, so the caller also gets back the
                    // list, index and canDelete extras along with deleteInfo.
                    setResult(RESULT_OK, getIntent().putExtra("deleteInfo", info));
                    selfDialog.dismiss();
                    // The picture is not removed here. It is only reported, and the caller decides
                    // what to do with it.
                    finish();
                });
                selfDialog.setNoTextColor(R.color.blue);
                selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);//设置取消按钮
                selfDialog.show();
            });
        } else {
            initWhiteToolBar(toolbar, "图片浏览");
        }

    }

    /**
     * Lombok's Data generates the accessors. Serializable lets whole lists of these travel as
     * intent extras.
     */
    @Data
    public static class BrowsePicturesInfo implements Serializable {
        private String id;
        private String picUrl;
        /**
         * Stays null until a delete sets it from the pager position.
         */
        private Integer index;//布局中图片顺序
    }
}
