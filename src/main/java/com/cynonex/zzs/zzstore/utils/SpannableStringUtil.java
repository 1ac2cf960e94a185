/*
 * Builds styled text by appending segments to one SpannableStringBuilder. start marks where the
 * latest segment begins, and each style call spans from there to the end.
 */
package com.cynonex.zzs.zzstore.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

/**
 * 拼接带样式的文字: 每个 set 作用于最近一次 getBuilder/append 的那段文字
 */
public class SpannableStringUtil {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start index of the most recently appended segment.
         */
        private int start;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            start = builder.length();
            // A null text appends nothing, so the next style applied covers an empty range.
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return setSpan(new ForegroundColorSpan(color));
        }

        /**
         * @param size 字号(px)
         */
        public Builder setTextSize(int size) {
            return setSpan(new AbsoluteSizeSpan(size));
        }

        public Builder setStrikethrough() {
            return setSpan(new StrikethroughSpan());
        }

        private Builder setSpan(Object span) {
            // EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended later:
            // getBuilder("¥").setTextSize(24).append("99").setForegroundColor(c) sizes only ¥ and
            // colours only 99.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            // Returns the builder field itself, so later calls on this Builder still change it.
            return builder;
        }
    }
}
