/*
 * Carries an id, a product id and a PageBean, with accessors, equals and hashCode from Lombok
 * @Data.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ProductRecommendSend {
    private String id;
    private String productId;
    private PageBean page;
}
