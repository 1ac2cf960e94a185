/*
 * Response model whose payload is a list of product entries, each with a product id, a photo URL
 * and a minimum price. Equality also covers the inherited BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProductPosters extends BaseModel {
    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {

        private BigDecimal minPrice;
        private String showPhotoUrl;
        private String productId;
    }
}
