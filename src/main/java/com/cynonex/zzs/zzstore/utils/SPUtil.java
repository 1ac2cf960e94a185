/*
 * Stores and reads values in the private share_data preferences file, picking the typed put or get
 * from the runtime type of the value or of the default.
 */
package com.cynonex.zzs.zzstore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences helper: the value's type decides how it is stored and read.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Any type not listed, including Double or a custom object, is stored as a Gson JSON
        // string, and null becomes the text "null".
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, new Gson().toJson(object));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The default's type picks the getter; the result has that type.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default must match the stored type: reading a value stored as an Integer with a Long
        // default throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String, null or any other default reads a string, so objects saved as JSON come back
        // as JSON text for the caller to parse.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
