/*
 * Holds a commodity's sell record: an integer id, a delete flag and a list of PropertyInfo
 * entries, each with title, value, hint, store and key ids, plus status, sort and audit fields.
 * Lombok generates the accessors, and equality also compares BaseInfo's fields.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommoditySellInfo extends BaseInfo implements Serializable {
    private Integer id;

    /**
     * Lombok names this flag's accessors isDelete() and setDelete().
     */
    private boolean isDelete;

    private ArrayList<PropertyInfo> propertyInfos;

    @Data
    public static class PropertyInfo implements Serializable{
        private String id;

        private String title = "";
        private String value = "";
        private boolean isDelete;
        private String hint = "";

        private Long storeId;
        private Long propertyKeyId;

        private Integer status;
        private Integer sort;
        private Object createDate = "";
        private Object updateDate = "";
        private Object createBy = "";
        private Object updateBy = "";
        private Integer version;
        private Object page = "";
        private String uuid = "";
    }
}
