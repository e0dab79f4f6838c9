/*
 * Static hook that ViceApplication.onCreate calls once with a stored leak-detection preference.
 */
package com.torderex.sharedcode.application;

public class Util {

    public static void configureLeakCanary(boolean detectLeakInRelease) {
    }

}
