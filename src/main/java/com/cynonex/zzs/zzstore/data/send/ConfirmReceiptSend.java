package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;
import lombok.ToString;

/***
 * @Description: 确认收货
 */
@ToString
@Data
public class ConfirmReceiptSend {
    /***
     * 库存id
     */
    private String id;
}
