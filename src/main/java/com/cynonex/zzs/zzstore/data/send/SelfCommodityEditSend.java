/*
 * Holds the fields for editing a commodity: it has every field of the add class, plus ids, display
 * names and a few loosely typed values. Lombok's @Data generates its accessors, equals, hashCode
 * and toString, and the class has no other logic or validation.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.model.LabelsBean;
import com.cynonex.zzs.zzstore.data.model.MiniProductDetail;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.util.List;

import lombok.Data;

@Data
public class SelfCommodityEditSend {
    private String id;
    private String substanceId;
    private String productId;
    private String sysCategoryId;
    private String sysCategoryName;
    private String categoryId;
    private String categoryName;
    private String brandId;
    private String brandName;
    /**
     * Declared as Object, like isDiscuss and storeInfo, so any value type can be assigned, and the
     * generated equals compares these fields with the equals of their runtime type.
     */
    private Object discount;
    private Integer chargeUnit;
    private String chargeUnitName;
    private Integer chargeWay;
    private Object isDiscuss;
    private String name;
    private Object storeInfo;
    private Integer productState;
    private String storeCount;
    private String position;
    private List<ProductPropertyKeyBean> productPropertyKey;
    private List<MiniProductDetail.PayloadBean.ProductItemsBean> productItems;
    private List<ProductPicBean> productPic;
    private List<ProductIntroductionBean> productIntroduction;
    private List<LabelsBean> labels;
}
