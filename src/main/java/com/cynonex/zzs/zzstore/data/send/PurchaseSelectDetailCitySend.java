/*
 * Pairs an id with a city code as request data, with Lombok-generated accessors and equality.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class PurchaseSelectDetailCitySend {
    private String id;
    private String cityCode;
}
