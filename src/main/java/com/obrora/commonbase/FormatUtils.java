package com.obrora.commonbase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text forms of times, safe to use inside file names.
 */
public class FormatUtils {
    public static final String FILE_TIME_PATTERN = "yyyyMMdd_HHmmss";

    /**
     * Local time of timeMillis as "yyyyMMdd_HHmmss", for example 20240305_141502.
     */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat(FILE_TIME_PATTERN, Locale.getDefault()).format(new Date(timeMillis));
    }
}
