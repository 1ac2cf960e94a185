/*
 * Carries a text message together with an image, held both as a Bitmap and as raw bytes.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import android.graphics.Bitmap;

import java.io.Serializable;

import lombok.Data;

@Data
public class CouponCodeEvent implements Serializable {
    private String msg;
    private Bitmap bitmap;
    private byte[] bytes;
}
