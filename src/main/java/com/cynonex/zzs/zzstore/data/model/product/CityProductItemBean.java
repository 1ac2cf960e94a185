/*
 * Holds one city's product listing, with its province and city codes and names, a value named act,
 * store info and a list of nested product item beans; Lombok @Data supplies the accessors, equals,
 * hashCode and toString for both classes.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.Data;

@Data
public class CityProductItemBean implements Serializable {

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private BigDecimal act;
    private Object storeInfo;
    /**
     * Each entry is a nested ProductItemBean, not a shared top-level type.
     */
    private ArrayList<ProductItemBean> productItem;


    @Data
    public static class ProductItemBean implements Serializable {

        private String id;
        /**
         * The SKU string fields start as empty strings, so a freshly built item returns "" rather
         * than null for them.
         */
        private String skuCode = "";
        private String skuKey = "";
        private String skuKeyStr = "";
        private String skuVal = "";
        private String skuValStr = "";
        private String skuStr = "";
        private Integer sort;
        /**
         * workerPrice and minimumSale are Double, so math on them is binary floating point, unlike
         * the BigDecimal prices.
         */
        private Double workerPrice;
        private BigDecimal storePrice;
        private BigDecimal activityPrice;
        private BigDecimal currentUserPrice;

        private String thumbnail;
        private Long priceId;
        private Long actPriceId;
        private Object storeId;
        private Double minimumSale;
        /**
         * This act is an Integer, while the outer bean's act is a BigDecimal.
         */
        private Integer act;

        private BigDecimal vipStorePrice;
        private BigDecimal upSampleStorePrice;
        private BigDecimal vipUpSampleStorePrice;
        private BigDecimal actSupplierPrice;
        private BigDecimal supplierPrice;
    }
}
