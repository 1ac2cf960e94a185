/*
 * Same entry shape as the nested list in OrderCancelReason, but here the payload is a flat list of
 * code and name pairs.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class OrderCancelReason1 extends BaseModel {


    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {

        private String dictCode;
        private String dictName;
    }
}
