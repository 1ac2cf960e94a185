/*
 * Holds an id, city code and city name; Lombok @Data generates the accessors.
 */
package com.cynonex.zzs.zzstore.data.model;

import lombok.Data;

@Data
public class PurchaseSelectDetailCitySend {
    private Long id;
    private String cityCode;
    private String city;
}
