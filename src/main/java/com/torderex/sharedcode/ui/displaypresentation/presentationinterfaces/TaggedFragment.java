/*
 * Shared constants and the contract for fragments hosted as tabs. The int constants are distinct
 * feed type codes from 0 to 9. The string constants are tags compared with getFragmentTag;
 * TabbedContainerFragment uses them to find tabs, deep-link targets and the live-state receiver.
 */
package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

public interface TaggedFragment {


    public static final int VICELAND_LATEST_FEED = 0;
    public static final int READ_FEED = 1;
    public static final int WATCH_FEED = 2;
    public static final int TOPIC_FEED = 3;
    public static final int CHANNEL_FEED = 4;
    public static final int ACCOUNT_FEED = 5;
    public static final int EXPLORE_FEED = 6;
    public static final int LIVE_FEED = 7;
    public static final int FOR_YOU_FEED = 8;
    public static final int POPULAR_FEED = 9;

    // Fragment tags
    String MUSIC = "music",
            SEX = "sex",
            LIFE = "life",
            NEWS = "news",
            VICE_TV = "vice-tv",
            VIDEO = "video",
            TRAVEL = "travel",
            FOOD = "food",
            DRUGS = "drugs",
            READ = "read",
            GAMES = "games",
            EXPLORE = "explore",
            ENVIRONMENT = "environment",
            POPULAR = "popular",
            POPULAR_READ = "popular-read",
            SPORTS = "sports",
            FOR_YOU = "for-you",
            WATCH = "watch",
            LATEST = "latest",
            WORLD_NEWS = "world",
            VICELAND = "viceland",
            ENTERTAINMENT = "entertainment",
            SHOWS = "shows",
            SETTINGS = "settings",
            HEALTH = "health",
            MONEY = "money",
            TECH = "tech",
            IDENTITY = "identity";

    /**
     * The container calls this only on the fragment whose tag equals LATEST.
     */
    public void onLiveStateChange();
    /**
     * Callers compare the result with equals, so it must not be null.
     */
    public String getFragmentTag();
    public int getFragmentType();
    public String getTabName();
    /**
     * Reports no refresh unless an implementer overrides it.
     */
    default boolean hasRefreshed() {
        return false;
    }

}
