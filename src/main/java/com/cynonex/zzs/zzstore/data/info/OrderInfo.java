/*
 * Order summary with location, sales, time, amounts and shop entries; deposit and finalAmount are
 * nullable Doubles, and the complete flag's getter is isComplete.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.util.List;

import lombok.Data;

@Data
public class OrderInfo {
    private String id;
    private String name;
    private String province;
    private String city;
    private String area;
    private String address;
    private String sales;
    private String time;
    private Double deposit;
    private Double finalAmount;
    private boolean complete;
    private List<AdvanceShopInfo> shopInfos;
}
