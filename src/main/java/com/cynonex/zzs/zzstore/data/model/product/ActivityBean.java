/*
 * Serializable model of an activity: its timing, display and location fields, plus a list of rules
 * that each hold conditions, with Lombok generating the accessors. The only hand-written logic
 * turns one condition into a readable label built from its type, its comparison operator and its
 * value.
 */
package com.cynonex.zzs.zzstore.data.model.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ActivityBean implements Serializable {
    /**
     * name : 测试01
     * enable : true
     * status : 0
     * show : 0
     * productCount : 0
     * remark : 备注一下
     * provinceCode : 0
     * province : 0
     * cityCode : 0
     * city : 0
     * activityProducts : null
     */

    private String name;
    private String activeTime;
    private String effectiveTime;
    private String createTime;
    private String updateTime;
    private boolean enable;
    private int status;
    private int show;
    private int productCount;
    private String remark;
    private String actPic;
    private String sharePic;
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private Object activityProducts;
    private String id;
    private ArrayList<RulesBean> rules;

    @Data
    public static class RulesBean implements Serializable {
        /**
         * name : 规则名称aa
         * checkAll : false
         */

        private String name;
        private boolean checkAll;
        private String id;
        private ArrayList<RuleCondictionsBean> ruleCondictions;

        @Data
        public static class RuleCondictionsBean implements Serializable {
            /**
             * condictionType : ActAccumulativePeas
             * operator : LT
             * value : 24
             * sequence : 0.01
             */

            private String condictionType;
            private String operator;
            private BigDecimal value;
            private BigDecimal sequence;
            /**
             * Unlike the primitive flags elsewhere, this is a Boolean wrapper, so it can be null
             * as well as true or false.
             */
            private Boolean check;
            private String id;

            /**
             * Builds the label in up to three parts: a label for the condition type, then a symbol
             * for the operator, then a space and the value. An unrecognised type or operator adds
             * nothing for that part. For example, ActAccumulativePeas with LT and 24 gives
             * "活动起充（咋豆）< 24".
             */
            public String getCondictionStr() {
                StringBuilder stringBuilder = new StringBuilder();
                if ("ActAccumulativePeas".equals(condictionType))
                    stringBuilder.append("活动起充（咋豆）");
                else if ("TotalAccumulativePeas".equals(condictionType))
                    stringBuilder.append("累计充值（咋豆）");
                else if ("ActShareCount".equals(condictionType))
                    stringBuilder.append("分享专题（次数）");
                else if ("StoreVip".equals(condictionType)) {
                    stringBuilder.append("成为金牌商家");
                    // StoreVip has no threshold, so the method returns the label alone and skips
                    // the operator and value.
                    return stringBuilder.toString();
                }

                if ("LT".equals(operator))
                    stringBuilder.append("<");
                else if ("LE".equals(operator))
                    stringBuilder.append("≤");
                else if ("GT".equals(operator))
                    stringBuilder.append(">");
                else if ("GE".equals(operator))
                    stringBuilder.append("≥");
                // The value is appended through BigDecimal's string form, and a null value appears
                // as "null".
                stringBuilder.append(" ").append(value);
                return stringBuilder.toString();
            }
        }
    }
}
