/*
 * Holds the key names for the custom context-data map that is sent when a heartbeat session
 * starts. HeartbeatEventHelper fills several of these keys when a video loads, and the provider
 * uses CAMPAIGN for ad data. Interface constants are implicitly public static final, and source
 * retention keeps the annotation at compile time only.
 */
package com.torderex.sharedcode.adobemetrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HeartbeatMapKey {
    String ADCOUNT = "adCount";
    String ADFRIENDLYNAME = "adFriendlyName";
    String ADNAME = "adName";
    String ADTYPE = "adType";
    String ASSET = "asset";
    String AUDIOLEVEL = "audioLevel";
    String CAMPAIGN = "campaign";
    String CHANNEL = "channel";
    String CONTENTTYPE = "contentType";
    String CONTRIBUTOR = "contributor";
    String DIGITALDATE = "digitalDate";
    String EMBEDARTICLEWEBID = "embedArticleWebId";
    String EMBEDCAMPAIGN = "embedCampaign";
    String EMBEDDED = "embedded";
    String EMBEDSOURCE = "embedSource";
    String EMBEDSOURCEPATH = "embedSourcePath";
    String EPISODE = "episode";
    /**
     * This holds the same string as AppMeasurementEvent.ERROR_MESSAGE, so error text is sent under
     * the same key on both analytics paths.
     */
    String ERRORMESSAGE = "errorMessage";
    String FIRSTDIGITALDATEFRIENDLY = "firstDigitalDateFriendly";
    String FRIENDLYNAME = "friendlyName";
    String FULLSCREENSELECTION = "fullScreenSelection";
    String GACLIENTID = "gaClientId";
    String GENRE = "genre";
    String KRUXID = "kruxId";
    String KRUX_DMPSEGMENTS = "dmpSegments";
    String LOCALE = "locale";
    String NAME = "name";
    String NETWORK = "network";
    String ORIGINATOR = "originator";
    String PLATFORM = "platform";
    String PREVIOUSVIDEOID = "previousVideoId";
    String PREVIOUSVIDEONAME = "previousVideoName";
    String PROJECTID = "projectId";
    String RATING = "rating";
    String REQUIRESAUTHENTICATION = "requiresAuthentication";
    String SDKVERSION = "sdkVersion";
    String SEASON = "season";
    String SECTION = "section";
    String SEGMENTUSERID = "segmentUserId";
    /**
     * The value sent differs from the constant's name: the key is "localShow".
     */
    String SHOW = "localShow";
    String SITE = "site";
    String SUBTITLELANG = "subtitleLang";
    String TIMEPARTING = "timeparting";
    String TYPE = "type";
    String VHLVERSION = "vhlVersion";
    /**
     * The constant's name differs from the key sent, which is "playType".
     */
    String VIDEOPLAYTYPE = "playType";
    String VIDEORESOLUTION = "videoResolution";
    String VIDEOURL = "videoUrl";

}
