/*
 * Models a payload of view, share, book and nav counts plus online and offline order figures, with
 * Lombok-generated accessors and equality.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data
public class MallStaffStore extends BaseModel {

    private PayloadBean payload;

    @EqualsAndHashCode
    @ToString
    @Data
    public static class PayloadBean {

        /**
         * Every count and amount here is a String, so sums or comparisons need parsing first.
         */
        private String viewCount;
        private String shareCount;
        private String bookCount;
        private String navCount;
        private String onlineOrderAmount;
        private String onlineOrderCount;
        private String offlineOrderAmount;
        private String offlineOrderCount;
    }
}
