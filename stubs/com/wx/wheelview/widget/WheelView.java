// Stand-in for WheelView (not served by Maven Central): a platform NumberPicker showing the given data through its adapter.
package com.wx.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends NumberPicker {

    public enum Skin { Holo }

    public static class WheelViewStyle {
        public int holoBorderColor;
        public int textColor;
        public int selectedTextColor;
        public float selectedTextZoom;
    }

    private ArrayWheelAdapter<T> adapter = new ArrayWheelAdapter<>(getContext());
    private boolean loop = true;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> wheelAdapter) {
        adapter = wheelAdapter;
    }

    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        // Only selectedTextColor is applied, to all of the text, and only on API 29 and up; the
        // library's WheelView also uses holoBorderColor, textColor and selectedTextZoom.
        if (Build.VERSION.SDK_INT >= 29 && style.selectedTextColor != 0) setTextColor(style.selectedTextColor);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        setWrapSelectorWheel(loop);
    }

    public void setWheelData(List<T> list) {
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = adapter.getItemText(list.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(texts.length - 1, 0));
        setDisplayedValues(texts.length > 0 ? texts : null);
        setValue(0);
        setWrapSelectorWheel(loop);
    }

    public int getCurrentPosition() {
        return getValue();
    }
}
