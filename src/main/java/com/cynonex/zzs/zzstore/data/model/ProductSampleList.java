/*
 * Response model whose payload is a list of product sample entries. Lombok generates the
 * accessors, and equality includes the inherited BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProductSampleList extends BaseModel {
    private List<PayloadBean> payload;

    /**
     * Entries implement Serializable so they can go through Java serialization. Price and version
     * are held as text and must be parsed before any arithmetic.
     */
    @Data
    public static class PayloadBean implements Serializable {

        private String id;
        private String productId;
        private String name;
        private String price;
        private String describe;
        private String pic;
        private Object state;
        private String version;


    }
}
