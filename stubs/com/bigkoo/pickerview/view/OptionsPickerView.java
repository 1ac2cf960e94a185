// Stand-in for Android-PickerView's OptionsPickerView (not served by Maven Central): a dialog of up to three linked NumberPickers that hands back the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTitleText(String text) {
        title = text;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    /**
     * Shows a plain AlertDialog holding NumberPickers, unlike Android-PickerView, whose picker
     * draws its own wheel views; the listener hears the chosen indexes only when OK is tapped.
     */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        final NumberPicker wheel1 = addWheel(layout, true);
        final NumberPicker wheel2 = addWheel(layout, options2 != null);
        final NumberPicker wheel3 = addWheel(layout, options3 != null);
        fill(wheel1, options1);
        Runnable fill3 = () -> {
            if (options3 != null) fill(wheel3, options3.get(wheel1.getValue()).get(wheel2.getValue()));
        };
        Runnable fill2 = () -> {
            if (options2 != null) fill(wheel2, options2.get(wheel1.getValue()));
            fill3.run();
        };
        fill2.run();
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> fill2.run());
        wheel2.setOnValueChangedListener((p, oldVal, newVal) -> fill3.run());
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), layout))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private NumberPicker addWheel(LinearLayout layout, boolean shown) {
        NumberPicker wheel = new NumberPicker(context);
        if (shown) layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) texts[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
