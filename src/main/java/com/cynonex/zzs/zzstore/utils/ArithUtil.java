/*
 * Decimal arithmetic on doubles. Each method turns its operands into BigDecimal through their
 * string form, computes the result and returns a double. For example, 0.1 + 0.2 gives 0.3 instead
 * of 0.30000000000000004.
 */
package com.cynonex.zzs.zzstore.utils;

import java.math.BigDecimal;

/**
 * 精确的浮点数运算
 */
public class ArithUtil {

    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return addGetBigDecimal(v1, v2).doubleValue();
    }

    /**
     * String.valueOf accepts any Number, so Integer, Long or Double operands all work. A null
     * operand becomes the text null, which makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static BigDecimal addGetBigDecimal(Number v1, Number v2) {
        return new BigDecimal(String.valueOf(v1)).add(new BigDecimal(String.valueOf(v2)));
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 乘法, 结果保留两位小数(四舍五入)
     */
    public static double mul1(double v1, double v2) {
        // Example: 1.005 times 1 is exactly 1.005 in decimal, which rounds half-up to 1.01.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(double v1, double v2) {
        // The quotient keeps 10 decimal places, rounded half-up, so 1 / 3 gives 0.3333333333. A
        // zero divisor throws ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
