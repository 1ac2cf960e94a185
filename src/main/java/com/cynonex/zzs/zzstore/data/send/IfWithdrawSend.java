/*
 * Request body carrying only an accountId string.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class IfWithdrawSend {
    private String accountId;
}
