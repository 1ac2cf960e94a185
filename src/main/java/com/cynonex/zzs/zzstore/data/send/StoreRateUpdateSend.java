/*
 * Holds a single rate as a boxed Double, so it stays null until it is set.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class StoreRateUpdateSend {
    private Double rate;
}
