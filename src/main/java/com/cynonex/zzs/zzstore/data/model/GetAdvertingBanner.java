/*
 * Carries a list of advertisement records beside BaseModel's fields. Lombok writes the accessors,
 * and its equality check also compares the BaseModel part.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAdvertingBanner extends BaseModel{
    private List<PayloadBean> payload;

    /**
     * Has the same fields as GetAdverting.PayloadBean but is a separate type, so a value of one
     * cannot be assigned to the other.
     */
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
