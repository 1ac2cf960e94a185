/*
 * Version check response carrying the app version, a force flag, a download URL and a description.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckVersion extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String appVersion;
        /**
         * Lombok generates getIsForce and setIsForce here; the value stays 0 when the key is
         * absent.
         */
        private int isForce;
        private String appUrl;
        private String description;
    }
}
