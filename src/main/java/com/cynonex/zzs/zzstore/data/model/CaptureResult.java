/*
 * Pairs the two strings with hand-written accessors. Unlike its neighbours it does not extend
 * BaseModel, and each field stays null until set.
 */
package com.cynonex.zzs.zzstore.data.model;

/**
 * 扫码回调实体类
 */
public class CaptureResult {

    private String machineCode;  //机器编号
    private String qrKey;  //二维码key

    public String getMachineCode() {
        return machineCode;
    }

    public String getQrKey() {
        return qrKey;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setQrKey(String qrKey) {
        this.qrKey = qrKey;
    }
}
