/*
 * Carries a product ID and a width, both as strings; Lombok @Data generates the accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class MySampleCodeSend
{
    //产品ID 无产品ID时传空：""
    private String productId;
    //向上取整数
    private String width;
}
