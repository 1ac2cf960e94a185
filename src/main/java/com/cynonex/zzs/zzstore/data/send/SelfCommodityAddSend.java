/*
 * Holds the fields for adding a new commodity: name, ids for category, brand and system category,
 * charge unit, position, a state code, and lists of pictures, introductions, items, property keys
 * and labels. Lombok's @Data generates its accessors, equals, hashCode and toString.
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
public class SelfCommodityAddSend{

	private String name;
	private String categoryId;
	private String brandId;
	/**
	 * Boxed Integer, like productState, so a value that is never set stays null instead of
	 * defaulting to 0.
	 */
	private Integer chargeUnit;
	private String position;
	private String sysCategoryId;

	private Integer productState;
	private List<ProductPicBean> productPic;
	private List<ProductIntroductionBean> productIntroduction;
	private List<MiniProductDetail.PayloadBean.ProductItemsBean> productItems;
	private List<ProductPropertyKeyBean> productPropertyKey;
	private List<LabelsBean> labels;
}
