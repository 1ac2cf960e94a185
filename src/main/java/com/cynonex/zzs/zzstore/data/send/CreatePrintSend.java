/*
 * Mutable request bean holding the details of a printer to register: its code, terminal number,
 * key, model and remark. Each is a String with a plain getter and setter and no defaults, so any
 * field left unset reads back as null.
 */
package com.cynonex.zzs.zzstore.data.send;

public class CreatePrintSend {

    /**
     * Only code and machineCode are marked required in their comments, and nothing in this class
     * enforces that.
     */
    private String remark;//打印机备注
    private String code; //是,string,打印机编码
    private String machineKey;//机器密钥
    private String machineCode; //是,string,打印机终端号
    private String printerModel;//打印机型号

    public String getCode() {
        return code;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getMachineKey() {
        return machineKey;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public String getRemark() {
        return remark;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setMachineKey(String machineKey) {
        this.machineKey = machineKey;
    }

    public void setPrinterModel(String printerModel) {
        this.printerModel = printerModel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
