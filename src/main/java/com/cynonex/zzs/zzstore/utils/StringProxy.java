/*
 * Chains string appends and skips null values without error; toString returns the joined text.
 */
package com.cynonex.zzs.zzstore.utils;

/**
 * 拼接字符串, 跳过空值
 */
public class StringProxy {

    private final StringBuilder builder = new StringBuilder();

    public static StringProxy build() {
        return new StringProxy();
    }

    public StringProxy appendNoNull(Object value) {
        if (value != null) {
            // Non-null values are appended in their string form, so 0 or false still appear.
            builder.append(value);
        }
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
