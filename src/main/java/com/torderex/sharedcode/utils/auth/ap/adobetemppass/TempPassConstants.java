package com.torderex.sharedcode.utils.auth.ap.adobetemppass;

/**
 * Temp pass timing: a pass ("TempPass_VICELAND_30min") lasts 30 minutes, and the warning plays one
 * minute before it ends.
 */
public class TempPassConstants {

    public static final long TIMER_MAX_SECONDS = 30 * 60;

    public static final long WARNING_TIME_SECONDS = 60;
}
