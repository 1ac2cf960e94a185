/*
 * Holds the filters for a paged product query: name, category ids, sort fields and paging in a
 * nested PageBean, with accessors and equals from Lombok @Data.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 商品分配页参数
 */
@Data
@ToString
public class OnlineDistributionSent {
    private String name;

    private PageBean page;

    private Long sysCategoryId;

    private Long categoryId;

    private String sortType;

    private String sequenceType;

    /**
     * Label ids arranged as a list of lists.
     */
    private List<List<String>> joinLabelIds;

}
