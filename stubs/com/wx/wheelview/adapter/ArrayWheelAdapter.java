// Stand-in for WheelView's ArrayWheelAdapter (not served by Maven Central): shows each item of the wheel's data as its text.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> {

    protected final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    public String getItemText(T item) {
        return String.valueOf(item);
    }
}
