/*
 * Holds customer query criteria plus paging and sorting; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;

@Data
public class DistributionSent {
    //客户派发段位
    private int distributionState;
    //跟进状态
    private Long categoryId;
    //流程状态
    private Long sysCategoryId;
    //客户名字
    private String name;
    private PageBean page;
    //排序
    private String sortType;
    /**
     * Paired with sortType; both are free strings, and this class does no validation on them.
     */
    private String sequenceType;
    //标签
    private List<List<String>> joinLabelIds;
}
