/*
 * Serializable image entry holding a URL, an upload state from the UPLOAD_ constants, and select
 * and add flags; Lombok generates the accessors.
 */
package com.cynonex.zzs.zzstore.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImageInfo implements Serializable {
    public static final int UPLOAD_NONE=0;
    public static final int UPLOAD_SUCCESS=1;
    public static final int UPLOAD_FAILURE=2;
    protected String url="";
    protected int uploadState=UPLOAD_NONE;
    protected boolean isSelect=false;
    protected boolean isAdd=false;
}
