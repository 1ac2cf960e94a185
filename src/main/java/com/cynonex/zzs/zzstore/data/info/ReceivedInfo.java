/*
 * A titled BigDecimal amount; the generated equals uses BigDecimal.equals, which counts scale, so
 * 1.0 and 1.00 compare unequal.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReceivedInfo implements Serializable {
    private String title;
    private BigDecimal value;
}
