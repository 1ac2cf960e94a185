/*
 * Holds one withdrawal request: bank card id, integer amount and fee, and a remark.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class AddWithdrawSend {
    private String bankcardId;
    private Integer applyAmount;
    private Integer applyFee;
    private String remark;
}
