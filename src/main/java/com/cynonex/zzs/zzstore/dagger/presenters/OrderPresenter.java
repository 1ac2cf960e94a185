package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.data.info.CommodityInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPatchInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderDetail;
import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.data.model.OrderDetailDistribution;
import com.cynonex.zzs.zzstore.data.model.OrderPurchaseDetail;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;
import com.cynonex.zzs.zzstore.data.send.ConfirmReceiptSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleCancelSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCancelActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderIncreaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.TipsUtil;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;

import d.j.a.b.c_2;
import d.t.b.a.d.b_2;

import i.b.a.a_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("CheckResult")
public class OrderPresenter implements OrderContract.Presenter {

    private String serviceType = "";
    private UserAddressPage.PayloadBean.RecordsBean userAddressBean = null;
    private ArrayList<PurchaseCarInfo.PurchaseCarCommodityInfo> purchaseCarCommodityInfos = new ArrayList<>();

    OrderContract.View view;

    public OrderPresenter(OrderContract.View view) {
        this.view = view;
    }

    private void confirmReceipt( String orderId) {
        ConfirmReceiptSend confirmSend = new ConfirmReceiptSend();
        confirmSend.setId(orderId);
        RxUtil
                .getToken(token -> AppApplication.getAppComponent().getOrderService().confirmReceipt(token, confirmSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getMeasureOrderModel -> {
                    getOrderDetailPurchase1(orderId, false);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = ((ApiException) throwable);
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * @param productPropertyKeyBeans
     * @param attrNames               通过单个规格名获取规格列表
     * @return
     */
    public static ArrayList<AttrInfo> getAttrs(List<ProductPropertyKeyBean> productPropertyKeyBeans, String[] attrNames) {
        ArrayList<AttrInfo> attrInfos = new ArrayList<>();
        for (int i = 0; i < productPropertyKeyBeans.size(); i++) {
            ProductPropertyKeyBean productPropertyKeyBean = productPropertyKeyBeans.get(i);
            AttrInfo attrInfo = new AttrInfo();
            attrInfo.setTitle(productPropertyKeyBean.getKeyName());
            ArrayList<AttrInfo.AttrGridInfo> attrGridInfos = new ArrayList<>();
            for (int j = 0; j < productPropertyKeyBean.getProductPropertyValue().size(); j++) {
                ProductPropertyKeyBean.ProductPropertyValueBean productPropertyValueBean = productPropertyKeyBean.getProductPropertyValue().get(j);
                AttrInfo.AttrGridInfo attrGridInfo = new AttrInfo.AttrGridInfo();
                attrGridInfo.setName(productPropertyValueBean.getValueName());
                if ((attrNames == null && j == 0) || (attrNames != null && attrNames.length > i && productPropertyValueBean.getValueName().equals(attrNames[i]))) {
                    attrGridInfo.setSelect(true);
                }
                attrGridInfos.add(attrGridInfo);
            }
            attrInfo.setGridInfos(attrGridInfos);
            attrInfos.add(attrInfo);
        }
        return attrInfos;
    }


    /**
     * @param attrInfos
     * @param cityProductItemBeans 通过规格列表获取 单个单品信息
     * @return
     */
    public static CityProductItemBean.ProductItemBean getCityProductItem(ArrayList<AttrInfo> attrInfos, List<CityProductItemBean> cityProductItemBeans) {
        StringBuffer stringBuffer = new StringBuffer();
        if (attrInfos != null && attrInfos.size() > 0) {
            for (int i = 0; i < attrInfos.size(); i++) {
                for (AttrInfo.AttrGridInfo attrGridInfo : attrInfos.get(i).getGridInfos()) {
                    if (attrGridInfo.isSelect()) {
                        stringBuffer.append(attrGridInfo.getName());
                        break;
                    }
                }
                if (i != attrInfos.size() - 1) {
                    stringBuffer.append(",");
                }
            }
        }
        String sku = stringBuffer.toString();
        if (cityProductItemBeans != null && cityProductItemBeans.size() == 1 && cityProductItemBeans.get(0).getProductItem() != null && cityProductItemBeans.get(0).getProductItem().size() == 1) {
            return cityProductItemBeans.get(0).getProductItem().get(0);
        } else {
            Iterator<CityProductItemBean> iterator = cityProductItemBeans.iterator();
            while (iterator.hasNext()) {
                Iterator<CityProductItemBean.ProductItemBean> iterator1 = iterator.next().getProductItem().iterator();
                while (iterator1.hasNext()) {
                    CityProductItemBean.ProductItemBean productItemBean = iterator1.next();
                    //如果都是空的
                    if (a_2.a(sku) && a_2.a(productItemBean.getSkuValStr())) {
                        return productItemBean;
                    }
                    if (sku.equals(productItemBean.getSkuValStr())) {
                        return productItemBean;
                    }
                }
            }
        }
        return new CityProductItemBean.ProductItemBean();
    }

    /**
     * @param productBean 分销取数据的地方
     * @return
     */
    private CommodityInfo getOrderDetailDistributionCommodity(OrderDetailDistribution.PayloadBean.ProductBean productBean) {
        CommodityInfo commodityInfo = new CommodityInfo();
        commodityInfo.setPrice(productBean.getProductPrice());
        commodityInfo.setPropertysName(productBean.getProductSkuValue());
        commodityInfo.setTitle(productBean.getProductName());
        commodityInfo.setNum(productBean.getProductNum());
        commodityInfo.setRemark(productBean.getRemark());
        commodityInfo.setChargeWayNum(productBean.getProductSpecification()==null?0:productBean.getProductSpecification().doubleValue());
        if (productBean.getProductChargeUnitId() != null) {
            commodityInfo.setChargeWay(Integer.parseInt(productBean.getProductChargeUnitId().toString().substring(0, 1)));
        }
        commodityInfo.setChargeUnit(productBean.getProductChargeUnitId());
        commodityInfo.setChargeUnitName(productBean.getProductChargeUnitName());
        commodityInfo.setImage(productBean.getProductImg());
        commodityInfo.setLogisticsType(productBean.getLogisticsType());
        return commodityInfo;
    }

    /**
     * @param productBean 新销售取数据的地方
     * @return
     */
    private CommodityInfo getOrderDetailNewSaleCommodity(NewSaleDetail.PayloadBean.ProductBean productBean) {
        CommodityInfo commodityInfo = new CommodityInfo();
        commodityInfo.setId(productBean.getId());
        commodityInfo.setPrice(productBean.getProductPrice());
        commodityInfo.setPropertysName(productBean.getProductSkuValue());
        commodityInfo.setTitle(productBean.getProductName());
        commodityInfo.setNum(productBean.getProductNum());
        commodityInfo.setRemark(productBean.getRemark());
        commodityInfo.setChargeWayNum(productBean.getProductSpecification()==null?0:productBean.getProductSpecification().doubleValue());
        if (productBean.getProductChargeUnitId() != null) {
            commodityInfo.setChargeWay(Integer.parseInt(productBean.getProductChargeUnitId().toString().substring(0, 1)));
        }
        commodityInfo.setChargeUnit(productBean.getProductChargeUnitId());
        commodityInfo.setChargeUnitName(productBean.getProductChargeUnitName());
        commodityInfo.setImage(productBean.getProductImg());
        commodityInfo.setExpressDeliveryType(productBean.getExpressDeliveryType());
        return commodityInfo;
    }

    /**
     * @param purchaseDetailProduct 采购取数据的地方
     * @return
     */
    private CommodityInfo getOrderDetailPurchaseCommodity(OrderPurchaseDetail.PayloadBean.ProductBean purchaseDetailProduct) {
        CommodityInfo commodityInfo = new CommodityInfo();

        commodityInfo.setPrice(purchaseDetailProduct.getPrice());

        commodityInfo.setActivityPrice(purchaseDetailProduct.getActivityPrice());
        commodityInfo.setPropertysName(purchaseDetailProduct.getPropertyNames());
        commodityInfo.setTitle(purchaseDetailProduct.getProductName());
        commodityInfo.setNum(purchaseDetailProduct.getProductNums());
        commodityInfo.setRemark(purchaseDetailProduct.getRemark());
        commodityInfo.setChargeWayNum(purchaseDetailProduct.getProductUnit()==null?0:purchaseDetailProduct.getProductUnit().doubleValue());
        commodityInfo.setChargeWay(purchaseDetailProduct.getChargeWay());
        commodityInfo.setChargeWayName(purchaseDetailProduct.getChargeWayName());
        commodityInfo.setChargeUnit(purchaseDetailProduct.getChargeUnit());
        commodityInfo.setChargeUnitName(purchaseDetailProduct.getChargeUnitName());
        commodityInfo.setImage(purchaseDetailProduct.getPicUrl());
        commodityInfo.setActivityState(purchaseDetailProduct.getActivityState());
        commodityInfo.setSingleActivityPreferencesMoney(purchaseDetailProduct.getSingleActivityPreferencesMoney());
        commodityInfo.setLogisticsType(purchaseDetailProduct.getLogisticsType());
        commodityInfo.setEstimatedShipDate(purchaseDetailProduct.getEstimatedShipDate());
        return commodityInfo;
    }

    private void initOrderMeasureState(GetMeasureOrderDetail.PayloadBean payloadBean) {
        if (view instanceof OrderContract.OrderDetailMeasureView) {
            OrderContract.OrderDetailMeasureView orderDetailMeasureView = ((OrderContract.OrderDetailMeasureView) view);
            orderDetailMeasureView.getLinesAdapter().clearAll();
            orderDetailMeasureView.getIvBarRight().setVisibility(View.VISIBLE);
            boolean isLock = payloadBean.getIsLock() != null && payloadBean.getIsLock() == 1;

            orderDetailMeasureView.getLinesAdapter().addData("", v -> {
                orderDetailMeasureView.getLinesPopupWindows().dismiss();
                if ("COMPLETE".equals(payloadBean.getState()) || isLock) {
                    String msg = isLock ? "" : "COMPLETE".equals(payloadBean.getState()) ? "该订单已过加价时效，不支持加价!" : "";
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setTitle("");
                    selfDialog.setMessage(msg, false);
                    selfDialog.setYesOnclickListener(
                            "", () -> {
                                selfDialog.dismiss();
                            });
                    selfDialog.show();
                } else {
                    OrderIncreaseActivity.launch(view.getSupportActivity(), payloadBean.getId(), "MEASURE_NEW");
                }
            });
            if ("WAIT_PAY".equals(payloadBean.getState()) ||
                    "WAIT_TAKE".equals(payloadBean.getState()) ||
                    "WAIT_CFM_ENV".equals(payloadBean.getState()) ||
                    "WAIT_APPT".equals(payloadBean.getState())) {
                if (!isLock) {
                    orderDetailMeasureView.getLinesAdapter().addData("", v -> {
                        orderDetailMeasureView.getLinesPopupWindows().dismiss();
                        OrderCancelActivity.launch(view.getSupportActivity(), payloadBean.getId(), "MEASURE_NEW", payloadBean.getVersion());
                    });
                }
            }


            if (isLock) {
                String exceptionInfo = payloadBean.getExceptionInfo();
                orderDetailMeasureView.getLlState().setBackgroundResource(R.color.order_tips_bg_red);
                orderDetailMeasureView.getTvState().setText("");
                orderDetailMeasureView.getTvState().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red_information));
                orderDetailMeasureView.getTvCreateDate().setText("");
                c_2.a(orderDetailMeasureView.getLlState()).subscribe(aVoid -> {
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setMessage(exceptionInfo, false);
                    selfDialog.setYesOnclickListener(
                            "", () -> {
                                selfDialog.dismiss();
                            });
                    selfDialog.setTitle("");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                });
            } else {
                orderDetailMeasureView.getTvState().setText("" + TipsUtil.getStateName(payloadBean.getState()));
                orderDetailMeasureView.getTvCreateDate().setText(a_2.a(payloadBean.getCreateDate())?"":payloadBean.getCreateDate());
                orderDetailMeasureView.getTvState().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
                orderDetailMeasureView.getTvCreateDate().setTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.white));
                orderDetailMeasureView.getLlState().setBackgroundResource("CANCEL".equals(payloadBean.getState()) ? R.color.gray_99 : R.color.blue);
            }
        }
    }

    private void initOrderNewSaleState(NewSaleDetail.PayloadBean payloadBean, boolean isCanCancel) {
        if (view instanceof OrderContract.OrderDetailNewSaleView) {
            OrderContract.OrderDetailNewSaleView orderDetailNewSaleView = ((OrderContract.OrderDetailNewSaleView) view);
            if (isCanCancel) {
                orderDetailNewSaleView.getIvBarRight().setVisibility(View.VISIBLE);
                orderDetailNewSaleView.getLinesAdapter().addData("", v -> {
                    orderDetailNewSaleView.getLinesPopupWindows().dismiss();
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setTitle("");
                    selfDialog.setMessage("确认取消订单？请与客户双方协商一致后再进行此操作",false);
                    selfDialog.setNoOnclickListener("", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setNoTextColor(R.color.blue);
                    selfDialog.setYesOnclickListener("", () -> {
                        NewSaleCancelSend newSaleCancelSend = new NewSaleCancelSend();
                        newSaleCancelSend.setCancelType("PRODUCTOWNER");
                        newSaleCancelSend.setOrderId(payloadBean.getId());
                        AppApplication.getAppComponent().getOrderService().newSaleCancel(AppApplication.getAppComponent().getAccessToken(), newSaleCancelSend)
                                .compose(RxUtil.isTokenExpired())
                                .compose(RxUtil.applySchedulers())
                                .compose(view.getSupportActivity().bindToLifecycle())
                                .subscribe(baseResponseModel -> {
                                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                    orderDetailNewSaleView.getSwipeContainer().a();
                                }, throwable -> {
                                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                    throwable.printStackTrace();
                                });
                        selfDialog.dismiss();
                    });
                    selfDialog.setYesTextColor(R.color.red_information);
                    selfDialog.show();
                });

            } else {
                orderDetailNewSaleView.getIvBarRight().setVisibility(View.GONE);
            }
        }
    }

    private void initOrderPurchaseState(OrderPurchaseDetail.PayloadBean payloadBean, boolean isCanDispatch, boolean isCanCancel) {
        if (view instanceof OrderContract.OrderDetailPurchaseView) {
            OrderContract.OrderDetailPurchaseView orderDetailPurchaseView = ((OrderContract.OrderDetailPurchaseView) view);

            if (isCanDispatch) {
                orderDetailPurchaseView.getLinesAdapter().addData("查看配送信息", v -> {
                    orderDetailPurchaseView.getLinesPopupWindows().dismiss();
                    OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean));
                });
            }
            if (isCanCancel) {
                orderDetailPurchaseView.getLinesAdapter().addData("", v -> {
                    orderDetailPurchaseView.getLinesPopupWindows().dismiss();
                    OrderCancelActivity.launch(view.getSupportActivity(), payloadBean.getId(), "P_SALESORDER", payloadBean.getVersion());
                });
            }

        }
    }


    /**
     * 初始化订单状态
     *
     * @param payloadBean
     * @param isCanIncrease
     * @param isCanCancel
     * @param isShowIncreaseReason
     */
    private void initOrderState(GetServiceOrderDetail.PayloadBean payloadBean, boolean isCanIncrease, boolean isCanCancel, boolean isShowIncreaseReason) {
        if (view instanceof OrderContract.OrderDetailIMSView) {
            OrderContract.OrderDetailIMSView orderDetailIMSView = ((OrderContract.OrderDetailIMSView) view);
            if (isCanIncrease) {
                orderDetailIMSView.getLinesAdapter().addData("", v -> {
                    orderDetailIMSView.getLinesPopupWindows().dismiss();
                    OrderIncreaseActivity.launch(view.getSupportActivity(), payloadBean.getId(), serviceType);
                });
            }
            if (isCanCancel) {
                orderDetailIMSView.getLinesAdapter().addData("", v -> {
                    orderDetailIMSView.getLinesPopupWindows().dismiss();
                    OrderCancelActivity.launch(view.getSupportActivity(), payloadBean.getId(), serviceType, payloadBean.getVersion());
                });
            }
            if (isShowIncreaseReason) {
                String msg = payloadBean.getExceptionInfo() == null ? "" : payloadBean.getExceptionInfo().getContent();
                orderDetailIMSView.addTips(this.view.getSupportActivity().getString(R.string.contact_hotline) + ",点击查看原因。");
                c_2.a(orderDetailIMSView.getLlTips()).subscribe(aVoid -> {
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setMessage(msg, false);
                    selfDialog.setYesOnclickListener(
                            "", () -> {
                                selfDialog.dismiss();
                            });
                    selfDialog.setTitle("");
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.show();
                });

            }
        }
    }

    /**
     * 初始化上样状态
     *
     * @param payloadBean
     */
    private void initOrderUpSampleState(UpSampleDetail.PayloadBean payloadBean) {
        if (view instanceof OrderContract.OrderDetailUpSampleView) {
            OrderContract.OrderDetailUpSampleView orderDetailUpSampleView = ((OrderContract.OrderDetailUpSampleView) view);
            if ("PENDING_REVIEW".equals(payloadBean.getState()) || "HAS_BEEN_UPLOAD_EXAMPLE_PRODUCT".equals(payloadBean.getState())) {
                orderDetailUpSampleView.getIvBarRight().setVisibility(View.VISIBLE);
                orderDetailUpSampleView.getLinesAdapter().clearAll();
                orderDetailUpSampleView.getLinesAdapter().addData("查看配送信息", v -> {
                    orderDetailUpSampleView.getLinesPopupWindows().dismiss();
                    OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean));
                });
            } else {
                orderDetailUpSampleView.getIvBarRight().setVisibility(View.GONE);
            }
            if ("WAIT_UPLOAD_EXAMPLE_PRODUCT".equals(payloadBean.getState())) {
                orderDetailUpSampleView.getBtnLeft().setVisibility(View.VISIBLE);
                orderDetailUpSampleView.getBtnLeft().setText("查看配送信息");
                orderDetailUpSampleView.getBtnLeft().setOnClickListener(v -> {
                    OrderDispatchActivity.launch(view.getSupportActivity(), OrderPatchInfo.getOrderPatchInfos(payloadBean));
                });
            } else {
                orderDetailUpSampleView.getBtnLeft().setVisibility(View.GONE);
            }
            if ("WAIT_UPLOAD_EXAMPLE_PRODUCT".equals(payloadBean.getState())) {
                orderDetailUpSampleView.getBtnRight().setVisibility(View.VISIBLE);
                orderDetailUpSampleView.getBtnRight().setText("上传上样图片");
                orderDetailUpSampleView.getBtnRight().setOnClickListener(v -> {
                    SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                    selfDialog.setTitle("");
                    selfDialog.setMessage("请上传样品已在店铺陈列的图片，上传成功后将进行人工审核", false);
                    selfDialog.setNoOnclickListener("", () -> {
                        selfDialog.dismiss();
                    });
                    selfDialog.setNoTextColor(R.color.gray_99);
                    selfDialog.setYesTextColor(R.color.blue);
                    selfDialog.setYesOnclickListener("", () -> {
                        selfDialog.dismiss();
                        orderDetailUpSampleView.getLinesAdapter().clearAll();
                        orderDetailUpSampleView.getLinesAdapter().addData("", view1 -> {
                            orderDetailUpSampleView.getLinesPopupWindows().dismiss();
                            b_2.a_2 configBuilder = new b_2.a_2();
                            configBuilder.a(true);
                            configBuilder.d(false);
                            configBuilder.b(Color.WHITE);
                            configBuilder.d(AppUtil.getColorId(view.getSupportActivity(),R.color.blue));
                            configBuilder.a(R.mipmap.icon_back);
                            configBuilder.a("");
                            configBuilder.f(Color.WHITE);
                            configBuilder.e(AppUtil.getColorId(view.getSupportActivity(),R.color.blue));
                            configBuilder.a(1, 1, 189, 135);
                            configBuilder.c(false);
                            configBuilder.b(false);
                            configBuilder.c(3);
                            b_2 imagePickerConfig = configBuilder.a();
                            d.t.b.a.a_2.a().a(view.getSupportActivity(), imagePickerConfig, 0x00a6);
                        });
                        orderDetailUpSampleView.getLinesAdapter().addData("", view1 -> {
                            orderDetailUpSampleView.getLinesPopupWindows().dismiss();
                            MPermissionHelper.initCameraPermission(view.getSupportActivity(), new MPermissionHelper.PermissionGrant() {
                                @Override
                                public void onPermissionGranted(int requestCode) {
                                    b_2.a_2 configBuilder = new b_2.a_2();
                                    configBuilder.a(true);
                                    configBuilder.d(true);
                                    configBuilder.c(false);
                                    b_2 imagePickerConfig = configBuilder.a();
                                    d.t.b.a.a_2.a().a(view.getSupportActivity(), imagePickerConfig, 0x00a5);
                                }
                            });
                        });
                        orderDetailUpSampleView.getLinesPopupWindows().showAtLocation(orderDetailUpSampleView.getLlParent());
                    });
                    selfDialog.show();
                });
            } else {
                orderDetailUpSampleView.getBtnRight().setVisibility(View.GONE);
            }
        }
    }


}
