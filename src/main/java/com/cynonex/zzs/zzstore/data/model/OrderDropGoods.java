/*
 * Plain mutable holder for a name and two Long ids, with hand-written accessors and no equals or
 * hashCode overrides.
 */
package com.cynonex.zzs.zzstore.data.model;

public class OrderDropGoods {

    private String name;
    /**
     * These are boxed Longs, so an id that was never set stays null rather than zero.
     */
    private Long renovateId;
    private Long skuId;

    public String getName() {
        return name;
    }

    public Long getRenovateId() {
        return renovateId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRenovateId(Long renovateId) {
        this.renovateId = renovateId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
