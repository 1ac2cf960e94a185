/*
 * Pairs a PageBean with a name string as request data. Lombok generates the accessors, toString
 * and field-based equality.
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
public class PurchaseCollectsVagueSend {
    private PageBean page;
    private String name;
}
