/*
 * Wraps a single boolean payload, read via isPayload; being primitive, it reads false until set.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class MatchPayPassword extends BaseModel {

    private boolean payload;

    public boolean isPayload() {
        return payload;
    }

    public void setPayload(boolean payload) {
        this.payload = payload;
    }
}
