package com.obrora.modbase.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtil {
    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern, in the local time zone.
     */
    public static String getTime(long timeMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timeMillis));
    }
}
