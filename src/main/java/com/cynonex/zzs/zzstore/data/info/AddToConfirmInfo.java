/*
 * Serializable holder of one order's details with Lombok-generated accessors: service type, client
 * name, phone and address, a commodity list, an order address, a start price, a system category
 * and a saved address record.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.UserAddressPage;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class AddToConfirmInfo implements Serializable {

    /**
     * Defaults to ADVANCE. The data list starts null, so it has to be set before it is iterated.
     */
    private String serviceType = "ADVANCE";//服务类型
    private String clientName = "";//客户姓名
    private String phone = "";//客户手机
    private String address = "";//客户地址
    private ArrayList<CommodityInfo> data;//商品列表

    private OrderAddressInfo orderAddressInfo;
    private double startPrice;
    private String sysCategoryId;
    private String sysCategoryName = "";
    private UserAddressPage.PayloadBean.RecordsBean bean;
}
