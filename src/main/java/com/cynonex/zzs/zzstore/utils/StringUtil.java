/*
 * Null-safe string checks and a password format test.
 */
package com.cynonex.zzs.zzstore.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNull(String str) {
        // Whitespace-only text and the word null in any case also count as empty; for example, "
        // NULL " does.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 密码: 6-20位字母和数字
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("^[0-9A-Za-z]{6,20}$");
    }
}
