/*
 * Holds a list of grade entries alongside the fields inherited from BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also compare the BaseModel fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SelectGrade extends BaseModel {


    private ArrayList<PayloadBean> payload;

    /**
     * With callSuper = false, equals and hashCode use only the entry's own fields.
     */
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class PayloadBean  implements Serializable {

        private String id;
        private Long parentId;
        private String name;
        private Long grade;
        private Long sort;
        private Long value;
        private String label;
        private boolean checked;
    }
}
