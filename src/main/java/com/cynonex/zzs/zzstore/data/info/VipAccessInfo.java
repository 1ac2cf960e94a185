/*
 * Holds an image, title and description with Lombok accessors and value equality; unlike the other
 * classes here, it is not Serializable.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class VipAccessInfo {
    private String image;

    private String title;

    private String desc;
}
