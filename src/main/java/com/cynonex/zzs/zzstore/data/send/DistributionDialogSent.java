/*
 * Pairs a product id with a distribution type and its value, all Strings, with Lombok-generated
 * accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class DistributionDialogSent {

    /**
     * productId : 1653592037414805505
     * distributionType : VILLAGE
     * distributionValue : 甘露嘉园
     */

    private String productId;
    private String distributionType;
    private String distributionValue;
}
