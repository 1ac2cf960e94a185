/*
 * Holds a list of activities, each a PayloadBean with its name, time strings, province and city
 * codes, status flags, pictures and rules of type ActivityBean.RulesBean. PayloadBean implements
 * Serializable, so Java serialization of it also needs every object it holds, including the rules,
 * to be serializable.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.ActivityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ActivityList extends BaseModel {

    private List<PayloadBean> payload;

    @NoArgsConstructor
    @Data
    public static class PayloadBean implements Serializable {

        private String name;
        private String activeTime;
        private String effectiveTime;
        private String createTime;
        private String updateTime;
        /**
         * These are boxed types, so an absent value stays null instead of false or 0; unboxing
         * them directly would throw.
         */
        private Boolean enable;
        private Integer status;
        private Integer show;
        private Integer productCount;
        private String remark;
        private String actPic;
        private String sharePic;
        private String provinceCode;
        private String province;
        private String cityCode;
        private String city;
        /**
         * Declared as Object, so its runtime type must be checked before use.
         */
        private Object activityProducts;
        private String id;
        private ArrayList<ActivityBean.RulesBean> rules;
        private Integer type;
    }
}
