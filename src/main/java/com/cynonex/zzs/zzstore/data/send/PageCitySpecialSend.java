/*
 * Holds the filters for a paged listing by category, activity, name and label ids, with accessors,
 * equals and hashCode generated by Lombok @Data.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import java.util.List;

import lombok.Data;

@Data
public class PageCitySpecialSend {

    private String sysCategoryId;

    /**
     * Starts at 1, so a new instance carries 1 until a caller sets another value.
     */
    private Integer productState = 1;

    private PageBean page;

    private String categoryId;

    private String activityId;

    private String name;

    private List<String> labelIds;

    private List<List<String>> joinLabelIds;


}
