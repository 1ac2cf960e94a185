/*
 * Carries only the id of the user address to delete.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 删除用户地址发送实体类
 */
@Data
public class UserAddressDeleteSend {
    private String id;

}
