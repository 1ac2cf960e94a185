/*
 * Paging request holding a current page number and a page size, both nullable Integers.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class BalanceDetailsSend {
    private Integer current;
    private Integer size;
}
