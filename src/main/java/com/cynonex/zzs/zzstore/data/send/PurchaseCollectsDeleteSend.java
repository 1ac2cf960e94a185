/*
 * Carries a list of string ids as request data, with Lombok-generated accessors and equality.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class PurchaseCollectsDeleteSend {
    private List<String> ids;
}
