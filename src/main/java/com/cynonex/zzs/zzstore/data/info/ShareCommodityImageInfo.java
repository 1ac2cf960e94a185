/*
 * Holds one shareable product as a serializable value, with Lombok supplying getters, setters,
 * value equality and toString.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ShareCommodityImageInfo implements Serializable {
    private int type;

    private String productId;

    private String makerId;

    private String name;

    private String image;

    /**
     * Both prices are boxed Doubles that start at 0.0, so a getter returns zero rather than null
     * unless null is set.
     */
    private Double originalPrice = 0.00;

    private Double salePrice = 0.00;
}
