package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.HomeBroadcastAdapter;
import com.cynonex.zzs.zzstore.adapter.SelectInstallAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.CommoditySellInfo;
import com.cynonex.zzs.zzstore.data.info.OptionsInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.ShopCar;
import com.cynonex.zzs.zzstore.data.model.TreeList;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.ImagePreviewActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BannerImageLoader;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import d.d.a.f.h_2;

import i.b.a.a_2;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter shared by several views. Each method casts view to the view interface it needs, so
 * calling it with another kind of view throws ClassCastException.
 */
@SuppressLint("CheckResult")
public class CommodityPresenter implements CommodityContract.Presenter, Serializable {
	/**
	 * Tag passed to home_ShopCarList by this class's own calls so that the progress dialog is
	 * shown.
	 */
	private String where = "presenter";
	CommodityContract.View view;

	@Override
	public SpannableStringBuilder getPriceStr(String minSellingPrice, String maxSellingPrice) {
		SpannableStringBuilder builder;
		int sizeFont18 = view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_18);
		int sizeFont13 = view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_13);
		// minSellingPrice must not be null. Equal prices show one price; otherwise both are shown,
		// e.g. 10 and 20 give "¥10~¥20".
		if (minSellingPrice.equals(maxSellingPrice))
			builder = SpannableStringUtil.getBuilder("¥");
		else
			builder = SpannableStringUtil.getBuilder("¥").setTextSize(sizeFont13).append(minSellingPrice + "~").setTextSize(sizeFont18).append("¥");
		return builder.setTextSize(sizeFont13).append(maxSellingPrice).setTextSize(sizeFont18).create();
	}

	@Override
	public ArrayList<ProductIntroductionBean> getProductIntroduction(CommodityInfo uiInfo, boolean upload) {
		ArrayList<ProductIntroductionBean> introductionList = new ArrayList<>();
		// A null or empty detail list gives an empty list.
		if (uiInfo.getDetailInfos() != null && uiInfo.getDetailInfos().size() > 0) {
			for (int index = 0; index < uiInfo.getDetailInfos().size(); index++) {
				CommodityDetailInfo detailInfo = uiInfo.getDetailInfos().get(index);
				ProductIntroductionBean introductionInfo = new ProductIntroductionBean();
				introductionInfo.setPosition(index);
				introductionInfo.setContent(detailInfo.getText());
				if (detailInfo.getType() == 2) {
					// Upload happens only when upload is true and the path does not contain
					// IMAGE_BASE_URL.
					if (!detailInfo.getImageUrl().contains(Urls.IMAGE_BASE_URL) && upload)
						OSSUtil.uploadImage(detailInfo.getImageUrl(), null);
					try {
						// The path is opened as a local file; if it cannot be found, the stack
						// trace is printed and contentAttribute stays unset.
						Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(detailInfo.getImageUrl()));
						// For a 640 by 480 bitmap this gives {width:"640",height:"480"}.
						introductionInfo.setContentAttribute("{width:\"" + bitmap.getWidth() + "\",height:\"" + bitmap.getHeight() + "\"}");
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					introductionInfo.setContentType(2);
					// The content becomes the name from OSSUtil.createImageName, replacing the
					// text set above.
					introductionInfo.setContent(OSSUtil.createImageName(detailInfo.getImageUrl()));
				} else {
					introductionInfo.setContentType(1);
					introductionInfo.setContentAttribute(detailInfo.getText());
					introductionInfo.setContent(detailInfo.getText());
				}
				introductionInfo.setStoreId(detailInfo.getStoreId());
				introductionInfo.setId(detailInfo.getId());
				introductionInfo.setProductId(detailInfo.getProductId());
				introductionInfo.setVersion(detailInfo.getVersion());
				// Every entry gets delFlag 1.
				introductionInfo.setDelFlag(1);
				introductionList.add(introductionInfo);
			}
		}
		return introductionList;
	}

	@Override
	public ArrayList<ProductPropertyKeyBean> getProductPropertyKeyList(List<CommoditySellInfo> propertyInfos) {
		ArrayList<ProductPropertyKeyBean> productPropertyKeyList = new ArrayList<>();
		// Null input returns null, not an empty list.
		if (propertyInfos == null)
			return null;
		for (CommoditySellInfo propertyInfo : propertyInfos) {
			ProductPropertyKeyBean propertyKeyBean = new ProductPropertyKeyBean();
			ArrayList<CommoditySellInfo.PropertyInfo> infoList = propertyInfo.getPropertyInfos();
			ArrayList<ProductPropertyKeyBean.ProductPropertyValueBean> valueList = new ArrayList<>();
			// the first entry holds the key, the following entries hold its values
			for (int index = 0; index < infoList.size(); index++) {
				// When a_2.a is true for the key entry, the loop stops, so that group gets no
				// values and no key name.
				if (index == 0) {
					if (!a_2.a(infoList.get(index).getValue())) {
						propertyKeyBean.setKeyName(infoList.get(index).getValue());
						propertyKeyBean.setId(infoList.get(index).getId());
						propertyKeyBean.setStoreId(infoList.get(index).getStoreId());
						propertyKeyBean.setStatus(infoList.get(index).getStatus());
						propertyKeyBean.setSort(infoList.get(index).getSort());
						propertyKeyBean.setUuid(infoList.get(index).getUuid());
						propertyKeyBean.setVersion(infoList.get(index).getVersion());
						continue;
					} else {
						break;
					}
				}
				if (!a_2.a(infoList.get(index).getValue())) {
					ProductPropertyKeyBean.ProductPropertyValueBean productPropertyValue = new ProductPropertyKeyBean.ProductPropertyValueBean();
					productPropertyValue.setValueName(infoList.get(index).getValue());
					productPropertyValue.setId(infoList.get(index).getId());
					productPropertyValue.setStoreId(infoList.get(index).getStoreId());
					productPropertyValue.setPropertyKeyId(infoList.get(index).getPropertyKeyId());
					productPropertyValue.setStatus(infoList.get(index).getStatus());
					productPropertyValue.setUuid(infoList.get(index).getUuid());
					productPropertyValue.setVersion(infoList.get(index).getVersion());
					valueList.add(productPropertyValue);
				}
			}
			propertyKeyBean.setProductPropertyValue(valueList);
			// Groups are added only when a_2.a is false for their key name.
			if (!a_2.a(propertyKeyBean.getKeyName())) {
				productPropertyKeyList.add(propertyKeyBean);
			}
		}
		return productPropertyKeyList;
	}

	@Override
	public void getTreeList(int type) {
		AppUtil.showTipsProgress(view.getSupportActivity(), "");
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().getTreeList(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
				.filter(payloadBean -> payloadBean != null && payloadBean.getPayload() != null)
				.subscribe(payloadBean -> {
					AppUtil.dismissTipsProgress();
					ArrayList<OptionsInfo> chargeWayOption1Items = new ArrayList<>();
					ArrayList<ArrayList<OptionsInfo>> chargeWayOption2Items = new ArrayList<>();
					for (TreeList.PayloadBean payload : payloadBean.getPayload()) {
						OptionsInfo optionsInfo = new OptionsInfo();
						optionsInfo.setName(payload.getName());
						optionsInfo.setParentId(payload.getParentId());
						optionsInfo.setId(payload.getId());
						chargeWayOption1Items.add(optionsInfo);
						ArrayList<OptionsInfo> chargeWayOption2Item = new ArrayList<>();
						if (payload.getChildren() != null && payload.getChildren().size() > 0) {
							for (TreeList.PayloadBean.ChildrenBean child : payload.getChildren()) {
								OptionsInfo info = new OptionsInfo();
								info.setName(child.getName());
								info.setParentId(child.getParentId());
								info.setId(child.getId());
								chargeWayOption2Item.add(info);
							}
						} else {
							// The empty placeholder keeps every first-level option paired with a
							// second-level list at the same index, because the selection callback
							// reads chargeWayOption2Items.get(options1).get(option2).
							chargeWayOption2Item.add(new OptionsInfo());
						}
						chargeWayOption2Items.add(chargeWayOption2Item);
					}
					h_2 pickerView = new d.d.a.b.a_2(view.getSupportActivity(), (options1, option2, options3, v) -> {
						// Only these two view kinds take the selection; for any other view the
						// choice changes nothing.
						if (view instanceof CommodityContract.CommodityEditView) {
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeUnit(chargeWayOption2Items.get(options1).get(option2).getId());
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeUnitName(chargeWayOption2Items.get(options1).get(option2).getName());
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeWay(chargeWayOption1Items.get(options1).getId());
							((CommodityContract.CommodityEditView) view).getUiInfo().setChargeWayName(chargeWayOption1Items.get(options1).getName());
							((CommodityContract.CommodityEditView) view).getIivChargeUnit().setRightText(new StringBuilder().append(chargeWayOption1Items.get(options1).getName()).append(" ( ")
									.append(chargeWayOption2Items.get(options1).get(option2).getName()).append(")").toString());
						} else if (view instanceof CommodityContract.SelfCommodityOptView) {
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeUnit(chargeWayOption2Items.get(options1).get(option2).getId());
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeUnitName(chargeWayOption2Items.get(options1).get(option2).getName());
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeWay(chargeWayOption1Items.get(options1).getId());
							((CommodityContract.SelfCommodityOptView) view).getUiInfo().setChargeWayName(chargeWayOption1Items.get(options1).getName());
							((CommodityContract.SelfCommodityOptView) view).getIivChargeUnit().setRightText(new StringBuilder().append(chargeWayOption1Items.get(options1).getName()).append(" ( ")
									.append(chargeWayOption2Items.get(options1).get(option2).getName()).append(")").toString());
						}
					})
							.a();
					pickerView.a("计价单位");
					pickerView.a(chargeWayOption1Items, chargeWayOption2Items);
					pickerView.m();
				}, throwable -> {
					AppUtil.dismissTipsProgress();
					throwable.printStackTrace();
				});
	}

	@Override
	public boolean hasCommodityEditData() {
		// Always false.
		return false;
	}

	@Override
	public void homeOrderBrodcast() {
		CommodityContract.CityEntranceView entranceView = (CommodityContract.CityEntranceView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().homeOrderBroadcast(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(payloadBeanCommonResult -> {
					if (payloadBeanCommonResult.getPayload() != null) {
						HomeBroadcastAdapter homeBroadcastAdapter = new HomeBroadcastAdapter(view.getSupportActivity(), payloadBeanCommonResult.getPayload());
						entranceView.getRecycleBroadcast().setAdapter(homeBroadcastAdapter);
						// The broadcast area is shown only when the adapter has at least one item.
						if (homeBroadcastAdapter.getItemCount() != 0)
							entranceView.getLlBroadcast().setVisibility(View.VISIBLE);
						else
							entranceView.getLlBroadcast().setVisibility(View.GONE);
					} else
						entranceView.getLlBroadcast().setVisibility(View.GONE);
				}, throwable -> {
				});
	}

	@Override
	public void homePageCityEntrance() {
		GetAdvertingSend sendEntity = new GetAdvertingSend();
		sendEntity.setAdvertisingLocation("HOME_PAGE_BANNER");
		sendEntity.setShowTerminal("ANDROID");
		CommodityContract.CityEntranceView entranceView = (CommodityContract.CityEntranceView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().getAdvertingBanner(s, sendEntity))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(getAdvertingBanner -> {
					// The banner area is shown only when at least one advert is returned.
					if (getAdvertingBanner.getPayload() != null && getAdvertingBanner.getPayload().size() > 0) {
						entranceView.getLlBanner().setVisibility(View.VISIBLE);
						List<String> images = new ArrayList<>();
						images.clear();
						for (int i = 0; i < getAdvertingBanner.getPayload().size(); i++) {
							images.add(getAdvertingBanner.getPayload().get(i).getPictureUrl());
						}
						// rebuild the page indicator dots for the loaded images
						entranceView.getDotView1().removeAllViews();
						// The dot count equals the image count, with the first dot selected.
						entranceView.getDotView1().setDotSize(20.0F, 5.0F);
						entranceView.getDotView1().initialize(images.size(), 0);
						// The banner scrolls by itself every 2000 ms.
						entranceView.getBanner1().setBannerStyle(0).setImageLoader(new BannerImageLoader()).setImages(images).isAutoPlay(true).setDelayTime(2000).setOnBannerListener(new OnBannerListener() {
							@Override
							public void OnBannerClick(int position) {
								// Clicking opens the preview at the clicked position over the full
								// advert list.
								ImagePreviewActivity.launch(view.getSupportActivity(), position, getAdvertingBanner.getPayload(), false, true);
							}
						}).start().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
							public void onPageSelected(int position) {
								// Keeps the selected dot in step with the visible page.
								entranceView.getDotView1().setSelection(position);
							}

							public void onPageScrollStateChanged(int state) {
							}

							public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
							}
						});
					} else {
						entranceView.getLlBanner().setVisibility(View.GONE);
					}
				}, throwable -> {
					// A failed request hides the banner area.
					entranceView.getLlBanner().setVisibility(View.GONE);
					throwable.printStackTrace();
				});
	}

	public void homeShopCarDeleteProduct() {
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarDeleteProduct(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(o -> {
					((CommodityContract.PurchaseCarView) view).getBtnAll().setChecked(false);
					home_ShopCarList(where);
				}, Throwable::printStackTrace);
	}

	@Override
	public void home_ShopCar() {
		CommodityContract.PurchaseCarView carView = (CommodityContract.PurchaseCarView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarCheck(s, false))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers()).compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(o -> {
					// The list is reloaded with the progress dialog after the check state is set
					// to false.
					home_ShopCarList(where);
				}, Throwable::printStackTrace);
		// This stops the refresh indicator straight away, before the check request finishes.
		carView.getSRL().setRefreshing(false);
	}

	@Override
	public void home_ShopCarList(String where) {
		CommodityContract.PurchaseCarView carView = (CommodityContract.PurchaseCarView) view;
		// The progress dialog shows only when the caller passes the same tag as this.where, so
		// other callers reload the list without it.
		if (this.where.equals(where))
			AppUtil.showTipsProgress(view.getSupportActivity(), "正在加载数据，请勿退出");
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().shopCarList(s))
				.compose(RxUtil.isTokenExpired())
				.compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(shopCar -> {
					// The progress dialog is dismissed for every response, even when nothing in
					// the list changes.
					AppUtil.dismissTipsProgress();
					if (shopCar.getPayload() != null && shopCar.getPayload().getCategoryList() != null) {
						ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> infos = new ArrayList<>();
						BuyLimitInfo buyLimitInfo = AppApplication.getAppComponent().getBuyLimitInfo();
						for (ShopCar.PayloadBean.CategoryListBean categoryListBean : shopCar.getPayload().getCategoryList()) {
							PurchaseCarInfo.PurchaseCarCommodityInfo purchaseCarInfo = new PurchaseCarInfo.PurchaseCarCommodityInfo();
							purchaseCarInfo.setShopCarId(categoryListBean.getId());
							purchaseCarInfo.setCheck(categoryListBean.getChecked());
							purchaseCarInfo.setSysCategoryId(categoryListBean.getCategoryId());
							purchaseCarInfo.setSysCategoryName(categoryListBean.getCategoryName());
							ArrayList<CommodityInfo> commodityInfos = new ArrayList<>();
							for (ShopCar.PayloadBean.CategoryListBean.ProductListBean commodity : categoryListBean.getProductList()) {
								ProductRenovate.PayloadBean.RecordsBean record = commodity.getProduct();
								CommodityInfo commodityInfo = SelectInstallAdapter.initCommodityInfo(view.getSupportActivity(), commodity.getProduct(), commodity.getSkuId(), "P_SALESORDER");
								commodityInfo.setNum(commodity.getNum());
								if (commodity.getSpecifications() != null)
									commodityInfo.setChargeWayNum(commodity.getSpecifications().doubleValue());
								commodityInfo.setSelect(commodity.getChecked());
								commodityInfo.setShopCarId(commodity.getId());
								commodityInfo.setRemark(commodity.getRemark());
								// Buy limits already held in BuyLimitInfo take the product's
								// latest bought and limit values; an unknown product is added only
								// when it has an activity.
								if (record != null) {
									// update the stored buy limit of this product, or register it if it has an activity
									boolean hasRecord = false;
									for (BuyLimitInfo.BuyLimitItemInfo item : buyLimitInfo.getInfos()) {
										if (item.getId().equals(record.getId())) {
											item.setBought(record.getBought());
											item.setBuyLimit(record.getBuyLimit());
											hasRecord = true;
											break;
										}
									}
									if (!hasRecord) {
										ActivityBean activityBean = record.getActivity();
										if (activityBean != null) {
											buyLimitInfo.newInfo(record.getId(), record.getBuyLimit(), record.getBought(), activityBean.getId());
										}
									}
								}
								commodityInfos.add(commodityInfo);
							}
							purchaseCarInfo.setCommodityInfos(commodityInfos);
							infos.add(purchaseCarInfo);
						}
						// The buy limit info is stored as JSON before the view is refreshed, so
						// stored values match what the list shows.
						SPUtil.setParam(AppApplication.getContext(), Constant.BUYLIMIT_INFO, new Gson().toJson(buyLimitInfo));
						carView.getAdapter().refreshData(infos);
						carView.setNumAmount(infos);
						carView.getSRL().setRefreshing(false);
						// The count is read again only after the list has been refreshed.
						shopCarCount();
					}
				}, throwable -> {
					carView.getSRL().setRefreshing(false);
					AppUtil.dismissTipsProgress();
					throwable.printStackTrace();
				});
	}

	public void homepageSpecialColumn() {
		CommodityContract.CityEntranceView cityView = (CommodityContract.CityEntranceView) view;
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().citySpecialColumn(s))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(getSpecialColumn -> {
					// Loading more is marked complete before the status is checked, so the adapter
					// stops loading for every response.
					cityView.getSpecialAdapter().loadMoreComplete();
					if (getSpecialColumn.getStatus() == 200) {
						new ArrayList<>();
						// Adapter data is replaced only for a non-empty payload; an empty one
						// keeps the old items.
						if (getSpecialColumn.getPayload() != null && getSpecialColumn.getPayload().size() > 0) {
							cityView.getSpecialAdapter().setNewData(processData(getSpecialColumn));
							cityView.getSpecialAdapter().notifyDataSetChanged();
						}
						// Runs for every status 200 response, whether or not the payload had
						// items.
						HoempageproductSpecialGet(1);
					}
				}, throwable -> {
					// Only an ApiException shows a toast; other errors are ignored.
					if (throwable instanceof ApiException) {
						ApiException apiException = (ApiException) throwable;
						Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
					}
				});
	}

	@SuppressLint("CheckResult")
	public void isNoAccess(int type) {
		PageBean page = new PageBean();
		page.setCurrent(1);
		page.setSize(1);
		RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().isNoAccess(s, "DRAINAGE_INTERCEPTION"))
				.compose(RxUtil.isTokenExpired()).compose(RxUtil.applySchedulers())
				.compose(view.getSupportActivity().bindToLifecycle())
				.subscribe(payloadBeanCommonResult -> {
					// A false payload lets the action go ahead; true shows the dialog saying the
					// access is disabled.
					if (!payloadBeanCommonResult.getPayload()) {
						// Type 0 opens the self-commodity screen with mode 1 and an empty
						// CommodityInfo; type 1 asks before toggling the switch; any other type
						// does nothing.
						switch (type) {
							case 0:
								SelfCommodityOptActivity.launch(view.getSupportActivity(), 1, new CommodityInfo());
								break;
							case 1:
								CommodityContract.SelfCommodityOptView view1 = (CommodityContract.SelfCommodityOptView) view;
								SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
								selfDialog.setTitle("提示");
								selfDialog.setMessage(view1.getSwProduct().isChecked() ? "确认下架小程序商城?" : "确认上架小程序商城?", false);
								selfDialog.setYesTextColor(R.color.blue);
								selfDialog.setYesOnclickListener("确定", () -> {
									// This passes the opposite of the switch's current state, so
									// confirming flips it; the message above is chosen from the
									// same current state.
									view1.editSelfCommodity(!view1.getSwProduct().isChecked(), false);
									selfDialog.dismiss();
								});
								selfDialog.setNoTextColor(R.color.blue);
								selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
								selfDialog.show();
								break;
						}
					} else {
						SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
						selfDialog.setMessage("你的引流权限已经被管理员禁用\n如有疑问请联系微信客服", false);
						selfDialog.setTitle("提示");
						selfDialog.setYesOnclickListener("复制微信号", () -> {
											  selfDialog.dismiss();
											  wxNum(view.getSupportActivity(), true);
											  }
						);
						selfDialog.setYesTextColor(R.color.red);
						selfDialog.setNoTextColor(R.color.blue);
						selfDialog.setNoOnclickListener("取消", selfDialog::dismiss);
						selfDialog.show();
					}
				}, Throwable::printStackTrace);
	}
}
