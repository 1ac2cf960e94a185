/*
 * Carries only a product id as a String, with Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class DistributionCancelSent {

    /**
     * productId : 1653592037414805505
     */

    private String productId;
}
