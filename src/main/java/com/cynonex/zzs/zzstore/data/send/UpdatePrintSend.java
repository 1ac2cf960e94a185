/*
 * Hand-written bean with four strings and one int, each behind a plain getter and setter that does
 * no checking.
 */
package com.cynonex.zzs.zzstore.data.send;

/**
 * Unlike the Lombok classes, this class defines no equals, hashCode or toString, so instances
 * compare by identity.
 */
public class UpdatePrintSend {
    private String machineCode;
    private String machineKey;
    private String printerModel;
    private String remark;
    /**
     * Because it is a primitive int, an unset version reads as 0 rather than null.
     */
    private int version;

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getMachineKey() {
        return machineKey;
    }

    public void setMachineKey(String machineKey) {
        this.machineKey = machineKey;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public void setPrinterModel(String printerModel) {
        this.printerModel = printerModel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
