/*
 * Response model whose payload is a plain list of strings. Its equals and hashCode also cover
 * BaseModel's fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HomeOrderBroadcast extends BaseModel {

    private List<String> payload;
}
