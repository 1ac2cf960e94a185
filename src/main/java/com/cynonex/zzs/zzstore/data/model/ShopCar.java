/*
 * Shopping cart response model extending BaseModel, whose payload is one store entry holding
 * categories, each holding product lines, with a checked flag at every level. Lombok generates the
 * accessors, and equality also compares BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopCar extends BaseModel{

    @Data
    public static class PayloadBean {
        private String id;
        private Long storeId;//商家id
        /**
         * Selection state for the whole store entry; it is boxed, so it is null when absent.
         */
        private Boolean checked;
        private List<CategoryListBean> categoryList;

        @Data
        public static class CategoryListBean{
            private String id;
            private String categoryId;
            private String categoryName;
            private Boolean checked;
            private List<ProductListBean> productList;

            @Data
            public static class ProductListBean {

                private String id;
                private Long substanceId;//实体（商品）表id
                private String skuId;//物料id
                private Integer num;//数量
                private String remark;//备注
                private BigDecimal addedPrice;//附加价格
                private Boolean checked;
                private BigDecimal specifications;//规格
                private String createDate;//    创建时间

                /**
                 * Full product record nested in each line, typed by ProductRenovate's record
                 * class.
                 */
                private ProductRenovate.PayloadBean.RecordsBean product;
            }
        }
    }

    private PayloadBean payload;
}
