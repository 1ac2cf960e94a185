/*
 * Product entry within a set or course. Lombok @Data generates accessors, equals, hashCode and
 * toString over these fields.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

/**
 * 套装疗程的产品信息
 */
@Data
public class ProductSampleInfo {
    private String id;
    private String productId;
    private String name;
    private String price;
    private String describe;
    private String pic;
    private Object state;
    private String version;
}
