/*
 * A named option with an id and a parent id.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class OptionsInfo {
    private String name = "";
    private Integer id;
    private Integer parentId;

    /**
     * Display code that calls toString shows the name; because name starts as an empty string,
     * this returns null only after setName(null).
     */
    @Override
    public String toString() {
        return this.name;
    }
}
