/*
 * Request body holding a list of category id strings.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class AddStoreCategorySend {
    private List<String> categoryIds;
}
