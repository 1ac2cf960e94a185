/*
 * Holds only a PageBean for a paged request. Lombok supplies the accessors, toString, equals and
 * hashCode.
 */
package com.cynonex.zzs.zzstore.data.send;

import com.cynonex.zzs.zzstore.data.PageBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class ProductSpecialGetSend {
    private PageBean page;
}
