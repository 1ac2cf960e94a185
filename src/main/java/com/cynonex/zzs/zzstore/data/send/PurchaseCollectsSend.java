/*
 * Wraps one product id string as request data, with Lombok generating the accessors and equality.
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
public class PurchaseCollectsSend {
    private String productId;
}
