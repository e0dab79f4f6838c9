package com.torderex.sharedcode.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a unix time in milliseconds (as its callers pass: a publish date, the clock) with the
     * pattern, in the device time zone. Example: 0 with "yyyy-MM-dd" gives "1970-01-01" in UTC.
     */
    public static String unixToFormattedTime(long unixTime, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(unixTime));
    }
}
