/*
 * Holds the same product fields as ShareCommodityImageInfo plus an action code, as a serializable
 * value with Lombok accessors, equality and toString.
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
public class ShareRoutineImageInfo implements Serializable {
    /**
     * These are the intended values for action, but nothing here checks that action holds one of
     * them.
     */
    public static final int ACTION_SHARE = 0;
    public static final int ACTION_LOOK = 1;

    /**
     * New instances start with the share action.
     */
    private int action = ACTION_SHARE;

    private int type;

    private String productId;

    private String makerId;

    private String name;

    private String image;

    private Double originalPrice = 0.00;

    private Double salePrice = 0.00;
}
