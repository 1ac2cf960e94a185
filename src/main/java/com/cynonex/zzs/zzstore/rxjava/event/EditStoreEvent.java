/*
 * Carries one flag, isRegisterInfo; the no-argument constructor leaves it false.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

@Data
public class EditStoreEvent {
    private boolean isRegisterInfo;
    public EditStoreEvent(){

    }
    public EditStoreEvent(boolean isRegisterInfo){
        this.isRegisterInfo=isRegisterInfo;
    }
}
