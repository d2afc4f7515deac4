// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served: a small working replacement with the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/** Year / month / day wheels, from 1900 to this year, starting on today. */
public class DateWheelLayout extends LinearLayout {
    /**
     * Uses platform NumberPicker wheels where AndroidPicker uses its own wheel views, so picking a
     * date works here but the wheels look and are styled differently from the library's widget.
     */
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        yearWheel = wheel(context, 1900, today.get(Calendar.YEAR), today.get(Calendar.YEAR));
        monthWheel = wheel(context, 1, 12, today.get(Calendar.MONTH) + 1);
        dayWheel = wheel(context, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> updateDays();
        yearWheel.setOnValueChangedListener(fixDays);
        monthWheel.setOnValueChangedListener(fixDays);
        updateDays();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        dayWheel.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
