/*
 * Holds the mobile number plus token method and type for an SMS code request, with hand-written
 * accessors for each of the three fields.
 */
package com.cynonex.zzs.zzstore.data.send;

/**
 * 获取短信验证码发送实体
 */
public class ValidateCodeSend {
    private String mobilePhone;  //手机号
    private String tokenMethod = "SMS"; // 获取方式（短信）
    /**
     * Defaults to an empty string, not null, until setTokenType replaces it.
     */
    private String tokenType = ""; // 验证码类型

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getTokenMethod() {
        return tokenMethod;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setTokenMethod(String tokenMethod) {
        this.tokenMethod = tokenMethod;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
