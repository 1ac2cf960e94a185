/*
 * Payment parameters read by Gson. The timestamp and package keys map through @SerializedName
 * because package is a Java keyword; the other fields match their JSON keys by name.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WxPayInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    @SerializedName("timestamp")
    private String timestampX;
    @SerializedName("package")
    private String packageX;
    private String sign;
}
