/*
 * Mutable request bean carrying the settings for creating an envelope: a type code, a count, two
 * fee amounts, a greeting and a store id, each with a plain getter and setter that do no checks.
 */
package com.cynonex.zzs.zzstore.data.send;

public class CreateEnvelopeSend {

    /**
     * Numeric fields are boxed types, so any value never set stays null rather than zero.
     */
    private Integer redType;
    private Integer totalNums;
    private Double totalFee;

    private Double chargeFee;
    private String redGreeting;
    private String storeId;


    public Double getChargeFee() {
        return chargeFee;
    }

    public String getRedGreeting() {
        return redGreeting;
    }

    public Integer getRedType() {
        return redType;
    }

    public String getStoreId() {
        return storeId;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public Integer getTotalNums() {
        return totalNums;
    }

    public void setChargeFee(Double chargeFee) {
        this.chargeFee = chargeFee;
    }

    public void setRedGreeting(String redGreeting) {
        this.redGreeting = redGreeting;
    }

    public void setRedType(Integer redType) {
        this.redType = redType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalNums(Integer totalNums) {
        this.totalNums = totalNums;
    }
}
