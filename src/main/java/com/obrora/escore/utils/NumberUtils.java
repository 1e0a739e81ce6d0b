/*
 * Zero and emptiness checks for BigDecimal, Number and Long values, plus a digits-only test for
 * strings. In the numeric checks a null value counts as zero or empty.
 */
package com.obrora.escore.utils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class NumberUtils {
    private static final Pattern DIGIT_PATTERN = Pattern.compile("[0-9]*");

    public static boolean isZeroDecimal(BigDecimal decimal) {
        // compareTo ignores scale, so 0.00 counts as zero here, while equals would treat it as
        // different from ZERO.
        return decimal == null || decimal.compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean isNotZeroDecimal(BigDecimal decimal) {
        return decimal != null && decimal.compareTo(BigDecimal.ZERO) != 0;
    }

    /**
     * 是否是纯数字
     *
     * @param text
     * @return
     */

    public static boolean isDigit(final String text) {
        // The pattern allows zero digits, so an empty string returns true. A null text throws
        // NullPointerException.
        return DIGIT_PATTERN.matcher(text).matches();
    }

    /**
     * 判断数字是否为空
     *
     * @param number
     * @return
     */
    public static boolean isEmptyNumber(Number number) {
        // Empty only when every conversion is zero, so 0.5 (intValue 0) and 256 (byteValue 0)
        // are not empty.
        return null == number || (number.doubleValue() == 0L
                && number.floatValue() == 0L
                && number.longValue() == 0L
                && number.intValue() == 0L
                && number.shortValue() == 0L
                && number.byteValue() == 0L);
    }

    public static boolean isNotEmptyNumber(Number number) {
        return !isEmptyNumber(number);
    }

    public static boolean isNotZeroLong(Long value) {
        if (null == value) {
            return false;
        }
        return !value.equals(0L);
    }
}
