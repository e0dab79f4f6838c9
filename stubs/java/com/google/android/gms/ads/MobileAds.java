// Stand-in for Google Mobile Ads' MobileAds (play-services-ads-api is not served). There is no ad
// service, so the request configuration goes nowhere.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
