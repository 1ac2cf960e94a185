/*
 * Holds the data for adding a measure order (量房单): address names with their matching codes,
 * category and type, customer, store and foreman details, a list of products and a list of image
 * strings. Lombok's @Data generates the getters, setters, equals, hashCode and toString for this
 * class and for the nested product class. Most fields are strings. Only the product count and the
 * two charge fields are Integer.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

/**
 * 添加量房单
 */
@Data
public class AddMeasureOrderSend {

    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 区
     */
    private String area;
    /**
     * 街道
     */
    private String street;
    /**
     * 省编码
     */
    private String provinceId;

    /**
     * 市编码
     */
    private String cityId;
    /**
     * 区编码
     */
    private String areaId;
    /**
     * 街道编码
     */
    private String streetId;
    /**
     * 分类
     */
    private String category;

    /**
     * Has no doc comment. Like every other field without an initializer, it stays null until its
     * setter is called.
     */
    private String orderTag;
    /**
     * 类型
     */
    private String type;

    /**
     * 客户姓名
     */
    private String customerName;


    /**
     * 备注
     */
    private String remark;

    /**
     * eshopSn
     */
    private String eshopSn;

    /**
     * 电话
     */
    private String customerPhone;

    /**
     * 成交价
     */
    private String storeDealPrice;

    /**
     * 客户地址
     */
    private String detailAddress;

    /**
     * 门店id
     */
    private String storeId;
    /**
     * 下单门店名
     */
    private String storeName;
    /**
     * 门店手机号
     */
    private String storePhone;
    /**
     * 工长id
     */
    private String workerId;

    /**
     * 工长名字
     */
    private String workerName;
    /**
     * 工长电话
     */
    private String workerPhone;
    /**
     * 优惠券门店id
     */
    private String couponStoreId;

    /**
     * 账号id
     */
    private String workerAccountId;

    /**
     * 量房预约商品信息
     */
    private List<ProductBean> product;


    /**
     * 图片列表
     */
    private List<String> imgList;



    /**
     * Describes one entry of the product list. Only chargeWay has an initializer, so a new bean
     * reports 1 until its setter changes it. Every other field starts null, including the Integer
     * fields nums and chargeUnit.
     */
    @Data
    public static class ProductBean {

        /**
         * 产品名称
         */
        private String productName;
        /**
         * 产品skuId
         */
        private String skuId;
        /**
         * 属性编号
         */
        private String propertyKey;

        /**
         * 属性值
         */
        private String propertyValue;

        /**
         * 精装id
         */
        private String renovateId;

        /**
         * 备注
         */
        private String remark;
        /**
         * 数量
         */
        private Integer nums;
        /**
         * 名称
         */
        private String name;
        /**
         * 价格
         */
        private String price;

        /**
         * 收费方式
         */
        private Integer chargeWay = 1;

        /**
         * 规格数量
         */
        private String specificationNum;

        /**
         * 收费单位
         */
        private Integer chargeUnit;

        /**
         * 收费单位名字
         */
        private String chargeUnitName;



    }

}
