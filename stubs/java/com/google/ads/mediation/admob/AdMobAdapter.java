// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads-api is not served). The app uses
// the class only as the key of its network extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
