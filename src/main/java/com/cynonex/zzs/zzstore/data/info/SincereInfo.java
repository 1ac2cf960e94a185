/*
 * Holds contact, address, amount and store fields with a list of ReceivedInfo entries, as a
 * serializable Lombok value object.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SincereInfo implements Serializable {
    private String sn = "";

    private String phone = "";

    private String id;

    private Integer payItem = 1;

    /**
     * Starts at zero, and BigDecimal keeps the amount free of binary rounding.
     */
    private BigDecimal amount = new BigDecimal(0);

    private String client = "";

    private String province;

    private String city;

    private String area;

    private String address = "";

    private Integer payWay;

    private String storeId;

    /**
     * Typed Object with an empty-string default, so either text or a number may be stored and
     * callers must check the type before casting.
     */
    private Object totalAmount = "";

    private Object finalAmount = "";

    /**
     * Created eagerly, so the getter is non-null unless null is set; equality compares its
     * contents.
     */
    private ArrayList<ReceivedInfo> receivedInfos = new ArrayList<>();
}
