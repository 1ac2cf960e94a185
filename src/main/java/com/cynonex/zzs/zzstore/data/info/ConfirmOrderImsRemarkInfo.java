/*
 * Adds no fields to ImageInfo, so equals and hashCode rest on ImageInfo's.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.ImageInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConfirmOrderImsRemarkInfo extends ImageInfo{
}
