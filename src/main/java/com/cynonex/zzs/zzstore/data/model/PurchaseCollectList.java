/*
 * Response model with a list of Serializable entries. Each entry holds ids, a name, a picture URL,
 * a Double minimum price, an int state and system category fields. The plain boolean select starts
 * as false on every new entry.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseCollectList extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean implements Serializable {
        private String id;
        private String productCollectId;
        private String name;
        private String picUrl;
        private Double minStorePrice;
        private int productState;
        private String sysCategoryId;
        private String sysCategoryName;
        private boolean select;
    }
}
