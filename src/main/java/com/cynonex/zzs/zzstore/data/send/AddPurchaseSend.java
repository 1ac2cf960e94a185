/*
 * Holds the request data for creating a purchase order: store, customer, category, delivery and
 * amount fields at the top level, plus product line items in the nested ProductBean list. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString for both classes, so no field
 * has its own logic and any field stays null until set.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 添加采购单
 */
@Data
public class AddPurchaseSend {
    //----------------门店信息----------------
    private String storeName;
    private String storePhone;
    private String storeId;
    //渠道标识
    private String orderTag;
    //配送环节点
    private String orderType;

    //----------------客户信息----------------
    private String customerId;
    private String customerName;
    private String customerPhone;
    //配送地址
    private String detailAddress;
    //客户所属区域
    private String provinceId;
    /**
     * Region is carried both as IDs and as names, and nothing here keeps the two in step.
     */
    private String cityId;
    private String areaId;
    private String streetId;
    private String province;
    private String city;
    private String area;
    private String street;

    //----------------分类信息----------------
    private String categoryId;//商品一级品类ID
    private String categoryChildId;//商品二级品类ID
    private String categoryName;//商品一级品类名称

    //----------------其他信息----------------
    //erp
    private String eshopSn;
    //备注
    private String remark;
    //优惠券ID
    private String couponId;

    //----------------产品信息----------------
    private List<ProductBean> product;

    /**
     * Defaults to null, not an empty list, since no initializer is given.
     */
    private List<String> imgList;

    //----------------收货人信息----------------
    //收货地址
    private String deliveryDetailAddress;
    //收货区域
    private String deliveryProvinceId;
    /**
     * These delivery fields are kept apart from the customer region fields, so the receiving
     * address can differ from the customer's.
     */
    private String deliveryCityId;
    private String deliveryAreaId;
    private String deliveryStreetId;
    private String deliveryProvince;
    private String deliveryCity;
    private String deliveryArea;
    private String deliveryStreet;
    //配送人
    private String deliveryCustomer;
    //配送人手机号
    private String deliveryPhone;

    //----------------金额信息----------------
    private BigDecimal price;

    /**
     * Static, so it can be created without an enclosing AddPurchaseSend.
     */
    @Data
    public static class ProductBean {
        private Integer chargeUnit;//计费单位
        private String skuId; //产品规格ID
        private String skuName;//产品规格名称
        private String productName; // 产品名称
        private String subStanceId;//物料id
        private String categoryChildId;//细分品类
        private String categoryChildName;//细分品类名称
        private String sysCategoryId;//仓库一级品类id
        private String sysCategoryName;//仓库一级品类名称
        private BigDecimal productUnit;//单个产品公斤数
        /**
         * Boxed Integer, so it may be null and unboxing it needs a null check.
         */
        private Integer productNums;//数量(个)
        private Integer chargeWay;
        private String propertyNames; // 属性名称，多个用","分割
        private String propertyValue; // 属性值，多个用","分割
        private String propertyKey; // 多个用","分割
        private String remark;
        /**
         * The line price is a String while the order price is a BigDecimal, so converting between
         * them needs explicit parsing.
         */
        private String price;

        //----------------活动信息----------------
        private Integer activityState;//活动状态
        private String activityId;

        private String categoryLinkId;//供应链品类ID
        private String productLinkId;//供应链产品ID
    }
}
