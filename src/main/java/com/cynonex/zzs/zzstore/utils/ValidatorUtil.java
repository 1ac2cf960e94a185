/*
 * Regex-based input checks plus number formatting helpers. Every String check returns false for
 * null, and the formatting methods treat null or blank input as zero.
 */
package com.cynonex.zzs.zzstore.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 校验和金额格式
 */
public class ValidatorUtil {

    /** 手机号: 1开头的11位数字 */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** 座机: 区号(可带-) + 7-8位号码 */
    private static final String REGEX_LANDLINE = "^0\\d{2,3}-?\\d{7,8}$";
    /** 密码: 6-20位字母和数字 */
    private static final String REGEX_PASSWORD = "^[0-9A-Za-z]{6,20}$";
    /**
     * Needs one or more characters from the common CJK block, so an empty string does not match.
     */
    private static final String REGEX_CHINESE = "^[\\u4e00-\\u9fa5]+$";
    /**
     * True if the string contains at least one of the listed ASCII or full-width punctuation
     * marks, anywhere in it.
     */
    private static final String REGEX_SPECIAL = ".*[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"_-].*";

    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isLandline1(String phone) {
        return phone != null && Pattern.matches(REGEX_LANDLINE, phone);
    }

    public static boolean isPassword(String password) {
        return password != null && Pattern.matches(REGEX_PASSWORD, password);
    }

    public static boolean isChinese(String str) {
        return str != null && Pattern.matches(REGEX_CHINESE, str);
    }

    public static boolean isSpecialCharacter(String str) {
        return str != null && Pattern.matches(REGEX_SPECIAL, str);
    }

    /** 整数 */
    public static boolean isNum(String str) {
        return str != null && Pattern.matches("^\\d+$", str);
    }

    /** 小数 */
    public static boolean isNumFloat(String str) {
        // Needs digits on both sides of the dot: "1.5" passes, while "1.", ".5" and "3" do not.
        return str != null && Pattern.matches("^\\d+\\.\\d+$", str);
    }

    /** 表情: 代理对或不在常用字符区的字符 */
    public static boolean isEmojiCharacter(char codePoint) {
        // True for surrogate halves, so each half of an emoji outside the BMP is flagged, and also
        // for control characters other than tab, LF and CR.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));
    }

    /** 去掉多余的0和小数点: 1.50 -> 1.5, 2.0 -> 2 */
    public static String subZeroAndDot(String s) {
        // A dot at index 0 is left alone, and strings without a dot keep their zeros, so "100"
        // stays "100".
        if (s != null && s.indexOf(".") > 0) {
            // The end anchor removes every trailing zero despite the lazy quantifier: "2.00"
            // becomes "2." and then "2".
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static String subZeroAndDot(Double d) {
        // toPlainString expands exponent forms: 1.0E-5 becomes "0.000010" and then "0.00001".
        return subZeroAndDot(toBigDecimal(d).toPlainString());
    }

    /** 金额保留两位小数(四舍五入) */
    public static String getBigDecimalMoney(Object money) {
        // Rounds half up: 2.345 gives "2.35", and null gives "0.00".
        return toBigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 保留两位小数 */
    public static String getTwoDecimalPlaces(Object money) {
        // DecimalFormat rounds half even, so 2.345 gives "2.34" here, and its symbols follow the
        // default locale.
        return new DecimalFormat("0.00").format(toBigDecimal(money));
    }

    public static String getPriceDios(Object price, String pattern) {
        // pattern is any DecimalFormat pattern, such as "#.##".
        return new DecimalFormat(pattern).format(toBigDecimal(price));
    }

    private static BigDecimal toBigDecimal(Object value) {
        if (value == null || value.toString().trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        // Parses the trimmed toString form; non-numeric text throws NumberFormatException.
        return new BigDecimal(value.toString().trim());
    }
}
