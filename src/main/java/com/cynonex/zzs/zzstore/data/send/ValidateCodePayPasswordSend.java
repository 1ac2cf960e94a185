/*
 * Pairs the SMS code with the new pay password to set.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 校验验证码设置支付密码实体
 */
@Data
public class ValidateCodePayPasswordSend {
    private String validateCode;  //短信验证码
    private String payPassword;   //新支付密码
}
