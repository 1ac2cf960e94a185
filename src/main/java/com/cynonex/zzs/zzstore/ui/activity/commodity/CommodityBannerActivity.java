/*
 * Banner image editor for a commodity: a swipeable pager previews the images, while a draggable
 * grid lists them for reordering, deletion and adding cropped pictures. The list arrives through
 * launch and is kept in infos. Every change rebuilds the pager with setBanner and re-marks the
 * selected tile and page counter with setPageSelect. Entries flagged isAdd are grid placeholders
 * and are skipped by the pager and counter. Saving posts the list on RxBus and closes directly;
 * any other close asks for confirmation while the grid has more than one item.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.banner.CommodityBannerAdapter;
import com.cynonex.zzs.zzstore.adapter.banner.CommodityBannerGridAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.CommodityComponent;
import com.cynonex.zzs.zzstore.dagger.components.DaggerCommodityComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CommodityBannerInfo;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerCropEvent;
import com.cynonex.zzs.zzstore.rxjava.event.CommodityBannerEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.CropImageActivity;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.DragGridView;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;
import com.cynonex.zzs.zzstore.widget.viewpager.CustomViewPager;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommodityBannerActivity extends BaseActivity implements CommodityContract.CommodityBannerView, ViewPager.OnPageChangeListener {

	@butterknife.Bind(R.id.toolbar)
	MyToolbar toolbar;

	@butterknife.Bind(R.id.llBar)
	AppBarLayout llBar;

	@butterknife.Bind(R.id.banner)
	CustomViewPager banner;

	@butterknife.Bind(R.id.tvImageDesc)
	TextView tvImageDesc;

	@butterknife.Bind(R.id.ivDelete)
	ImageView ivDelete;

	@butterknife.Bind(R.id.dragGridView)
	DragGridView dragGridView;

	@butterknife.Bind(R.id.llCommodity)
	LinearLayout llCommodity;

	@Inject
	CommodityPresenter presenter;

	private CommodityBannerAdapter bannerAdapter;
	/**
	 * Holds banner entries; after a crop event it is rebuilt without placeholders, and
	 * setPageSelect indexes into it with positions counted over images only.
	 */
	private ArrayList<CommodityBannerInfo> infos = new ArrayList<>();
	private CommodityComponent component;
	private CommodityBannerGridAdapter adapter;

	/**
	 * Replaced by initData on each setBanner call, with one ImageView per image URL.
	 */
	private ArrayList<ImageView> ivList =new ArrayList<>();

	private void initData(ArrayList<String> list) {
		ivList =new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			ImageView imageView =new ImageView(this);
			// Each view shows the default picture until Glide finishes loading the bitmap, which
			// is then fitted and centred.
			GlideApp.with(this).asBitmap().load(list.get(i)).placeholder(R.mipmap.bg_default). fitCenter().into(imageView);
			ivList.add(imageView);
		}
	}

	public static void launch(Context con, ArrayList<CommodityBannerInfo> list) {
		Intent intent = new Intent(con, CommodityBannerActivity.class);
		// The list travels as a Serializable extra under the key that init reads back.
		intent.putExtra("imageList", list);
		con.startActivity(intent);
	}

	@Override
	public void finish() {
		// With more than one grid item the user must confirm in a dialog. Only the yes button
		// calls super.finish; cancel just dismisses.
		if (adapter!=null&&adapter.getCount()>1){
			SelfDialog dialog =new SelfDialog(this);
			dialog.setTitle("提示");
			dialog.setMessage("您还没保存图片,返回将清空,\n确认返回?",false);
			dialog.setYesOnclickListener("确认", () -> {
				dialog.dismiss();
				super.finish();
			});
			dialog.setNoTextColor(R.color.blue);
			dialog.setYesTextColor(R.color.red);
			dialog.setNoOnclickListener("取消", dialog::dismiss);
			dialog.show();
		}else {
			super.finish();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_commodity_banner;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		infos = (ArrayList<CommodityBannerInfo>) getIntent().getSerializableExtra("imageList");
		// A missing extra yields an empty list, so the later loops and size checks work.
		if (infos ==null){
			infos =new ArrayList<>();
		}
		ivDelete.setVisibility(View.INVISIBLE);
		// The grid adapter starts empty, is filled from infos by refreshData, and is given this
		// activity as its banner view.
		adapter = new CommodityBannerGridAdapter(this, new ArrayList<>());
		adapter.setCommodityBannerView(this);
		adapter.setOnDeleteLister(list -> {
			// The delete icon is visible only while the listener reports more than two items, for
			// example hidden at 2 and shown at 3.
			ivDelete.setVisibility(list.size()>2?View.VISIBLE:View.INVISIBLE);
		});
		adapter.refreshData(infos);
		dragGridView.setAdapter(adapter);
		setBanner(0);
		setPageSelect(0);
		dragGridView.setOnChangeListener((from, to) -> {
			// Moves are ignored for positions outside infos and for any move that touches an add
			// placeholder.
			if (from < infos.size() && to < infos.size() && from >= 0 && to >= 0) {
				CommodityBannerInfo info1 = infos.get(from);
				CommodityBannerInfo info2 = infos.get(to);
				if (info1.isAdd() || info2.isAdd()) {
					return;
				}
				// Adjacent swaps carry the dragged item to its target. For [P,Q,R,S] moving from 1
				// to 3, swap(1,2) gives P,R,Q,S, then swap(2,3) gives P,R,S,Q, so R and S each
				// move up one.
				if (from < to) {
					for (int i = from; i < to; i++) {
						Collections.swap(infos, i, i + 1);
					}
				} else if (from > to) {
					for (int i = from; i > to; i--) {
						Collections.swap(infos, i, i - 1);
					}
				}
				infos.set(to, info1);
				adapter.refreshData(infos);
				// After any reorder the preview returns to the first image.
				setBanner(0);
				setPageSelect(0);
			}
		});
		addDisposable(RxView.clicks(ivDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
					// Deleting also resets the pager and counter to the first image.
					adapter.removeImage();
					setBanner(0);
					setPageSelect(0);
				}),
				RxBus.getDefault().toObservable(CommodityBannerCropEvent.class).subscribe(cropEvent -> {
					adapter.addData(cropEvent.getCommodityBannerInfos());
					// infos is rebuilt from the grid data minus placeholders, so it picks up the
					// newly cropped images in grid order.
					infos = new ArrayList<>();
					for (CommodityBannerInfo info : adapter.getData()) {
						if (!info.isAdd()) {
							infos.add(info);
						}
					}
					setBanner(0);
					setPageSelect(0);
				})
		);

	}

	@Override
	public void initParams() {
	}

	@Override
	public void initToolbar() {
		initWhiteToolBar(toolbar, getString(R.string.commodity_banner), getString(R.string.save), v -> {
			// Save posts the current infos and calls super.finish, which skips the unsaved-changes
			// dialog in finish.
			RxBus.getDefault().post(new CommodityBannerEvent(infos));
			super.finish();
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For REQUEST_LIST_CODE with RESULT_OK, the picked paths under "result" go to the crop screen.
		// data is read without a null check.
		if (requestCode == Constant.REQUEST_LIST_CODE && resultCode == RESULT_OK) {
			CropImageActivity.launch(this, data.getStringArrayListExtra("result"));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		component = DaggerCommodityComponent.builder().appComponent(appComponent).commonActivityModule(new CommonActivityModule(this)).build();
		component.inject(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Swiping the pager keeps the grid's selected tile and the counter in step with the
		// visible page.
		setPageSelect(arg0);
	}

	@Override
	public void setBanner(int cur) {
		// Pager images come from the grid adapter's data, while setPageSelect reads infos; both
		// skip placeholders.
		ArrayList<String> images = getImageList(adapter.getData());
		initData(images);
		bannerAdapter = new CommodityBannerAdapter(ivList, banner);
		banner.setAdapter(bannerAdapter);
		banner.addOnPageChangeListener(this);
		if (images != null && images.size() > 0) {
			// cur wraps modulo the image count, so cur 5 with 3 images shows index 2; the page is
			// set only when there are images.
			banner.setCurrentItem(cur % images.size());
		}
		// Swiping is disabled when there are zero or one images.
		banner.setIsCanScroll(images.size() > 1);
	}

	@Override
	public void setPageSelect(int cur) {
		ArrayList<String> images = getImageList(infos);
		// With no images the counter reads 0/0, and no tile is selected or refreshed.
		if (images.size() == 0) {
			tvImageDesc.setText("0/0");
			return;
		}
		for (CommodityBannerInfo bannerInfo : infos) {
			bannerInfo.setSelect(false);
		}
		// After the loop clears every flag, exactly one entry is marked selected, and the modulo
		// keeps the index within the image count.
		infos.get(cur % images.size()).setSelect(true);
		adapter.refreshData(infos);
		// Integer addition happens before concatenation: cur 4 with 3 images gives 4 % 3 + 1 = 2,
		// shown as 2/3.
		tvImageDesc.setText(cur % images.size() + 1 + "/" + images.size());
	}

	/**
	 * Returns URLs in list order without placeholders; an empty input gives an empty list, never
	 * null.
	 */
	public static ArrayList<String> getImageList(ArrayList<CommodityBannerInfo> infos) {

		ArrayList<String> imageList = new ArrayList<>();
		for (CommodityBannerInfo bannerInfo : infos) {
			if (bannerInfo.isAdd()) {
				continue;
			}
			imageList.add(bannerInfo.getUrl());
		}
		return imageList;
	}
}
