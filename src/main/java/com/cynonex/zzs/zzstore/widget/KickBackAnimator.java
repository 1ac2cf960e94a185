/*
 * Back-out easing: the value passes the end value and then settles back onto it. If setDuration
 * has not been given a non-zero value, evaluate returns the end value for every fraction.
 */
package com.cynonex.zzs.zzstore.widget;

import android.animation.TypeEvaluator;

/**
 * 回弹插值: 先越过终点再回到终点
 */
public class KickBackAnimator implements TypeEvaluator<Float> {

    private static final float OVERSHOOT = 1.70158f;
    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        float d = mDuration;
        if (d == 0) {
            return endValue;
        }
        // t/d equals the fraction, so the duration only matters for the zero check above. t now
        // runs from -1 to 0. From 0 to 100, a fraction of 0.8 gives t = -0.2 and a value of about
        // 104.6, and a fraction of 1 gives exactly 100.
        t = t / d - 1;
        return c * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1) + b;
    }
}
