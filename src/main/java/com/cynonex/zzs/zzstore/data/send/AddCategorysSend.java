/*
 * Request body with a category name and its parent id, both strings.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class AddCategorysSend {
    private String name;
    private String parentId;
}
