/*
 * Paged response model of addresses. The payload has total, size, pages and current counters plus
 * a list of Serializable records. Each record holds a contact name, phone, province, city, area
 * and street names with their ids, a detail line and a default flag.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserAddressPage extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean implements Serializable {
            private String id;
            private String linkName;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String street;
            private String detailAddress;
            private String provinceId;
            private String cityId;
            private String areaId;
            private String streetId;
            private boolean isDefault;

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
