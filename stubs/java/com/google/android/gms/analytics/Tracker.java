// Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl is not served). The app
// only declares an unused field of this type.
package com.google.android.gms.analytics;

public class Tracker {
}
