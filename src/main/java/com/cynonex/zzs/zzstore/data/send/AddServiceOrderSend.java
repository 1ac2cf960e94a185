/*
 * Carries the data of a new service order as mutable text fields, plus a list of product line
 * items in the nested bean. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString, so the class holds no logic of its own and only keeps whatever values are set.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddServiceOrderSend {

    private String type;
    private String eshopSn;
    private String storeId;
    private String storeName;
    private String storePhone;
    /**
     * The price is held as a string; this class does no parsing or range checking.
     */
    private String storeDealPrice;
    private String customerName;
    private String customerPhone;
    private String customerAddress;
    private String staffId;
    private String remark;
    private String workerId;
    private String workerName;
    private String workerPhone;
    /**
     * Every new instance starts with "store" here until a setter replaces it.
     */
    private String orderTag = "store";
    private String province;
    private String city;
    private String area;
    private String street;
    private String detailAddress;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String streetId;
    private String category;
    private String couponId;
    private List<String> img;
    private List<ProductBean> product;



    @Data
    public static class ProductBean implements Serializable{

        private String renovateId;

        private String skuId;
        private String name;
        private String propertyKey;
        private String propertyValue;

        private String price;
        private Integer nums;
        private String remark;
        /**
         * Starts at 1 for each new item unless a setter replaces it.
         */
        private Integer chargeWay = 1;

        private String specificationNum;

    }
}
