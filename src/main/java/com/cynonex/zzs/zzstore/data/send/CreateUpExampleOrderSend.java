/*
 * Holds the fields of an order: store contact, delivery address, and region names paired with
 * their ids, plus a list of ordered items. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString for both classes.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class CreateUpExampleOrderSend {

    /**
     * placeOrderStoreName :
     * placeOrderStorePhone :
     * addressId :
     * receiveAddress :
     * city : 深圳市
     * cityId : 1654890167969509377
     * remark : 测试用，测试下单
     * itemList : [{"productId":"1653592037414805505","productSampleId":"1653592037452554242","productName":"猪肉黑猪肉460g","itemNum":"1","remark":""},{"productId":"1653587485981949953","productSampleId":"1653588287780442113","productName":"猪肉黑猪肉460g","itemNum":"99999","remark":""}]
     */

    private String placeOrderStoreName;
    private String placeOrderStorePhone;
    private String addressId;
    private String receiveAddress;
    private String city;
    private String cityId;
    private String remark;
    /**
     * No default is assigned, so the list stays null until a setter fills it.
     */
    private List<ItemListBean> itemList;
    private String province;
    private String provinceId;
    private String area;
    private String areaId;

    /**
     * Each entry links a product to a sample, with a quantity and a note.
     */
    @Data
    public static class ItemListBean {
        /**
         * productId : 1653592037414805505
         * productSampleId : 1653592037452554242
         * productName : 猪肉黑猪肉460g
         * itemNum : 1
         * remark :
         */

        private String productId;
        private String productSampleId;
        private String productName;
        /**
         * The quantity is a String, so values such as 1 or 99999 are not parsed or range-checked
         * here.
         */
        private String itemNum;
        private String remark;
    }
}
