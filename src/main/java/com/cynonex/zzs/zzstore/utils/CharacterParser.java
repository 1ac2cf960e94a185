/*
 * Maps each character of a string to a letter by its GB2312 code. getSelling walks the characters,
 * and getLetter encodes each one, joins its two bytes into one number and finds which range of
 * CODES that number falls in.
 */
package com.cynonex.zzs.zzstore.utils;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母(GB2312 一级汉字按拼音排列), 其它字符原样返回
 */
public class CharacterParser {

    /**
     * The values are ascending range starts: a code from CODES[i] up to but not including
     * CODES[i+1] maps to LETTERS.charAt(i). The array has one entry more than LETTERS, so its last
     * value only closes the final range.
     */
    private static final int[] CODES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
            0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

    /**
     * 每个汉字取拼音首字母
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // Null input throws NullPointerException, and an empty string gives an empty result.
        for (char c : chs.toCharArray()) {
            buffer.append(getLetter(c));
        }
        return buffer.toString();
    }

    private char getLetter(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            // Single-byte characters, such as ASCII letters and digits, skip the lookup and come
            // back unchanged.
            if (bytes.length == 2) {
                // Masking with 0xFF undoes the sign extension of each byte before the first one is
                // shifted into the high half, giving a value from 0 to 0xFFFF.
                int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
                for (int i = 0; i < LETTERS.length(); i++) {
                    if (code >= CODES[i] && code < CODES[i + 1]) {
                        return LETTERS.charAt(i);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A character is returned as given when its code is below the first range start, at or
        // above the last entry, or when encoding fails.
        return c;
    }
}
