/*
 * Shows a short toast through the application context, so callers need no Activity; call it on the
 * main thread.
 */
package com.cynonex.zzs.zzstore.utils;

import android.widget.Toast;

import com.cynonex.zzs.zzstore.app.AppApplication;

/**
 * Toast
 */
public class Tshow {

    public static void showShort(CharSequence message) {
        Toast.makeText(AppApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
