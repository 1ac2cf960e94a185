/*
 * Holds a paged product listing response: a BaseModel subclass whose payload carries paging
 * counters and a list of product records. Each record carries ids, category and brand names, price
 * ranges, charging fields and nested beans for city items, properties, pictures, activity, brand
 * and category. Lombok's @Data generates the accessors, equals, hashCode and toString. The only
 * hand-written logic is the chargeWay fallback getter and the payload's explicit toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;
import com.cynonex.zzs.zzstore.data.model.product.CityProductItemBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductBrandBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductCategoryBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode compare the fields inherited from BaseModel as
 * well as payload.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ProductRenovate extends BaseModel {
    private PayloadBean payload;

    /**
     * Being static, the payload can be created without an enclosing ProductRenovate instance.
     */
    @Data
    public static class PayloadBean {

        private Integer offset;
        private Integer limit;
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private Boolean searchCount;
        private Boolean openSort;
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private Integer offsetCurrent;
        /**
         * The page's product entries; this stays null until something assigns it.
         */
        private List<RecordsBean> records;


        @Data
        public static class RecordsBean implements Serializable {

            private String id;
            private String storeId;
            private String productId;
            private String sysCategoryId;
            private String sysCategoryName;
            private String categoryId;
            private String categoryName;
            private String brandId;
            private String brandName;
            private String serviceType;
            private Object discount;
            private String picUrl;
            private Double maxStorePrice;
            private Double minStorePrice;
            private Double maxWorkerPrice;
            private Double minWorkerPrice;
            private Integer chargeUnit;
            private Integer chargeWay;

            /**
             * Lombok generates no getter when one is written by hand, so this method is what
             * callers, and Lombok's generated equals and toString, see. When chargeWay is unset it
             * derives a value from the leading digit of chargeUnit: 305 becomes "305", then "3",
             * then 3. If both fields are null it returns null.
             */
            public Integer getChargeWay() {
                if(chargeWay==null&&chargeUnit!=null){
                    //未设置chargeWay时，取chargeUnit的首位数字
                    String unitDes=""+chargeUnit;
                    return Integer.parseInt(unitDes.substring(0,1));
                }
                else {
                    // The raw field is returned as is, and the setter never applies the fallback.
                    return chargeWay;
                }
            }

            private Integer isDiscuss;
            /**
             * Starts as an empty string rather than null.
             */
            private String name = "";
            private Integer productState;
            private String hasSku;
            private String productType;
            private Double storePrice;
            private Double workerPrice;
            private String serviceTypeName;
            private String chargeUnitName;
            private String createDate;
            private String updateDate;
            private Long createBy;
            private Long updateBy;
            private Integer version;
            private Integer delFlag;
            private Object page;
            private Double buyLimit;
            private Double bought;
            private Boolean isMiniStore;
            private PriceDisplayBean priceDisplay;
            /**
             * This list and productPropertyKey start as empty lists, while productIntroduction and
             * productPic start as null.
             */
            private ArrayList<CityProductItemBean> cityProductItem = new ArrayList<>();
            private ArrayList<ProductPropertyKeyBean> productPropertyKey = new ArrayList<>();
            private ArrayList<ProductIntroductionBean> productIntroduction;
            private ArrayList<ProductPicBean> productPic;
            private String productCollectId;
            /**
             * Being a primitive, it defaults to false and can't be null. Lombok names its
             * accessors isExist() and setExist(), not getIsExist.
             */
            private boolean isExist = false;
            private Integer position;
            private Object storeInfo;
            private ActivityBean activity;
            private Object inventory;
            private Object brandIds;
            private String productSn;
            private BigDecimal retailPrice;
            private BigDecimal promotionPrice;
            private Integer isUnified;
            private String chargeWayName;
            private Integer purchase;
            private Object introduction;
            private Integer isOverhead;
            private ProductBrandBean productBrand;
            private ProductCategoryBean productCategory;
            private String videoUrl;

        }

        @Override
        public String toString() {
            return "ProductRenovate.PayloadBean(offset=" + this.getOffset() + ", limit=" + this.getLimit() + ", total=" + this.getTotal() + ", size=" + this.getSize() + ", pages=" + this.getPages() + ", current=" + this.getCurrent() + ", searchCount=" + this.getSearchCount() + ", openSort=" + this.getOpenSort() + ", orderByField=" + this.getOrderByField() + ", condition=" + this.getCondition() + ", asc=" + this.getAsc() + ", offsetCurrent=" + this.getOffsetCurrent() + ", records=" + this.getRecords() + ")";
        }
    }


    /**
     * Not static, so each instance is tied to an enclosing ProductRenovate and must be created as
     * outer.new PriceDisplayBean().
     */
    @Data
    public class PriceDisplayBean implements Serializable {

        private String userMinPrice;
        private String userMaxPrice;
        private String originalMinPrice;
        private String originalMaxPrice;
        private Object minVipPrice;
        private String detailType;
        private String detailTypeDesp;
        /**
         * Unlike the record lists, this starts as null.
         */
        private ArrayList<String> priceLabel;
        private String applyLabel;
        private String minVipUpSamplePrice;
        private String maxVipUpSamplePrice;
        private String minMiniProductSalePrice;
        private String maxMiniProductSalePrice;
        private String upSamplePriceDetal;
        private String vipPriceDetal;
        private String vipUpSamplePriceDetal;
    }
}
