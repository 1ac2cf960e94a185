/*
 * Lombok @Data bean holding the fields of a store edit request, with accessors, equals, hashCode
 * and toString generated.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class EditStoreSend {
    private String address;
    private String city;
    private String area;
    private String id; //主键id
    private String category;
    private String branchName; //分店名称
    private String storeName; //店铺名称
    private String storeDesc; //店铺描述
    private String version; //软件版本号
    private String storeVersion; //商家软件版本号
    private String province;
    private String linkPhone;
    private String linkName;
    private String storeLogo;
    /**
     * Kept as strings, so nothing here checks that the coordinates are numeric or in range.
     */
    private String latitude;
    private String longitude;
    private List<String> categorys;//类目id集合
}
