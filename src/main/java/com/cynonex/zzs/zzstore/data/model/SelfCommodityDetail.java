/*
 * Response model for the full detail of one product. The payload combines ids, system and store
 * categories, brand, name, charge settings, position and state with lists of property keys, items,
 * pictures, introduction blocks and labels. The item list reuses MiniProductDetail's item type, so
 * both models share one item shape, and a change to that class affects both. The boxed Integer
 * fields stay null when unset, while productState is a primitive int that defaults to 0.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelfCommodityDetail extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String id;
        private String substanceId;
        private String productId;
        private String sysCategoryId;
        private String sysCategoryName;
        private String categoryId;
        private String categoryName;
        private String brandId;
        private String brandName;
        private String name;
        private Integer chargeWay;
        private Integer chargeUnit;
        private String chargeUnitName;
        private Integer isDiscuss;
        private Integer position;
        private int productState;
        private List<ProductPropertyKeyBean> productPropertyKey;
        private ArrayList<MiniProductDetail.PayloadBean.ProductItemsBean> productItems;
        private List<ProductPicBean> productPic;
        private List<ProductIntroductionBean> productIntroduction;
        private ArrayList<LabelsBean> labels;
    }
}
