/*
 * Carries one boolean flag. The no-argument constructor leaves it false, and Lombok @Data
 * generates its accessors.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import lombok.Data;

@Data
public class EditStoreEvent {
    private boolean isRegisterInfo;

    public EditStoreEvent() {
    }

    public EditStoreEvent(boolean isRegisterInfo) {
        this.isRegisterInfo = isRegisterInfo;

    }
}
