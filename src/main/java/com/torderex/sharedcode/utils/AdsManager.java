package com.torderex.sharedcode.utils;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.torderex.sharedcode.BuildConfig;

import tv.teads.sdk.android.InReadAdView;

/**
 * Builds the display ad views: Ad Manager banners for feeds and articles, and the Teads in-read
 * view for the top of an article. The views are only built here; screens load them.
 */
public class AdsManager {

    /**
     * Google's public sample unit, used when the developer config turns on sample display ads.
     */
    private static final String SAMPLE_AD_UNIT_PATH = "/6499/example/banner";

    /**
     * The sizes every banner accepts: 300x250 and 320x50. getAdSizesToString gives the same list
     * for web (GPT) slots.
     */
    private static final AdSize[] AD_SIZES = {AdSize.MEDIUM_RECTANGLE, AdSize.BANNER};

    /**
     * Gives "/brand/read|watch/channel/section". The channel falls back to the brand, and the
     * section to the screen name, or to "feed_<feedType>" for feeds with no section.
     */
    public static String getAdUnitPath(String screen, boolean isVideo, String cciid, String section,
                                       int feedType, PreferenceManager preferenceManager) {
        if (preferenceManager != null
                && preferenceManager.getBoolean(PreferenceManager.USE_SAMPLE_DISPLAY_ADS_DFP, false)) {
            return SAMPLE_AD_UNIT_PATH;
        }
        String channel = (cciid == null || cciid.isEmpty()) ? BuildConfig.BRAND : cciid.replaceAll("\\s+", "").toLowerCase();
        String unit = section;
        if (unit == null || unit.isEmpty()) {
            unit = feedType >= 0 ? "feed_" + feedType : screen.toLowerCase();
        }
        return "/" + BuildConfig.BRAND + "/" + (isVideo ? "watch" : "read") + "/" + channel + "/" + unit;
    }

    public static String getAdSizesToString() {
        StringBuilder sizes = new StringBuilder("[");
        for (int i = 0; i < AD_SIZES.length; i++) {
            if (i > 0) {
                sizes.append(", ");
            }
            sizes.append("[").append(AD_SIZES[i].getWidth()).append(", ").append(AD_SIZES[i].getHeight()).append("]");
        }
        return sizes.append("]").toString();
    }

    public static class AdViewBuilder {

        private Context context;
        private String adUnitPath;

        public AdViewBuilder() { }

        /**
         * Ad Manager banner request for a feed or an article.
         */
        public AdViewBuilder requestAd(Context context, PreferenceManager preferenceManager, String tag,
                                       String cciid, String section, int feedType, boolean firstAd,
                                       boolean isVideo, boolean isFeed, int adIndex, int position) {
            this.context = context;
            this.adUnitPath = getAdUnitPath(isFeed ? "feed" : "article", isVideo, cciid, section, feedType, preferenceManager);
            return this;
        }

        /**
         * Teads request for an article's section.
         */
        public AdViewBuilder requestAd(Context context, String sectionId, int adIndex, int position) {
            this.context = context;
            return this;
        }

        public AdManagerAdView build() {
            AdManagerAdView adView = new AdManagerAdView(context);
            adView.setAdUnitId(adUnitPath);
            adView.setAdSizes(AD_SIZES);
            return adView;
        }

        public InReadAdView buildTeadsAd() {
            InReadAdView adView = new InReadAdView(context);
            return adView;
        }
    }
}
