/*
 * Holds two string fields with Lombok-generated getters, setters, equals, hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class ShopCarDeleteManyProductSend {
    private String categoryLinkId;
    private String productLinkId;
}
