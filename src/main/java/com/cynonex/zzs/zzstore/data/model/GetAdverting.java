/*
 * Carries one advertisement record beside BaseModel's fields: a picture link, a rank, a target
 * location, and date strings. Lombok writes the accessors, and its equals and hashCode also
 * compare the BaseModel part.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAdverting extends BaseModel{
    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String pictureUrl;
        private int rank;
        private String skipLocation;
        private String skipLocationId;
        private String cityCode;
        private String createDate;
        private String startDate;
        private String endDate;
    }
}
