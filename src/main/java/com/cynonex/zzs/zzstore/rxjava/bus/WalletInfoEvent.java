/*
 * Carries a tips string and an int icon value. The no-argument constructor keeps the field
 * initialisers, and @Data adds accessors.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import lombok.Data;

@Data
public class WalletInfoEvent {


    private String tips="";
    private int tipsIcon = 0;

    public WalletInfoEvent() {
    }

    public WalletInfoEvent(String tips, int tipsIcon) {
        this.tips = tips;
        this.tipsIcon = tipsIcon;
    }
}
