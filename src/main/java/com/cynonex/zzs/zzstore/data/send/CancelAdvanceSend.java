package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class CancelAdvanceSend {
    private String id;  //order ID
    /**
     * Boxed Integer fields here stay null until set, unlike primitive int.
     */
    private Integer depositStatue;  //Prepayment Status
    private Integer updateBy;  //Update Users
    private Integer version;  //Order Version
}
