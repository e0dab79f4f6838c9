/*
 * Holds the regular expressions that recognise each shortcode kind, and the parsers that turn one
 * matched shortcode into a plain data holder. The patterns map is filled once in a static
 * initializer. ShortcodeParser reads it, picks a parser by regex value and passes it the matched
 * text. Many parsers first turn single quotes into double quotes. Each parser lets the Shortcake
 * library pull named attributes into a map, copies them into one of the four nested holder
 * classes, and some also derive an ID by cutting a URL down with regex replacements.
 */
package com.torderex.sharedcode.utils;

import com.carrotcreative.shortcake.Shortcake;

import java.util.HashMap;

import timber.log.Timber;

public class SingleEntityParser {


    public static final String META_PATTERN = "\\[.*?([^\\]]+)\\]";

    // YouTube videos
    public static final String YOUTUBE_PATTERN = "\\[youtube([^\\]]+)\\]";


    // Vimeo videos
    public static final String VIMEO_PATTERN = "\\[vimeo([^\\]]+)\\]";

    // LiveLeak videos
    public static final String LIVELEAK_PATTERN = "\\[liveleak([^\\]]+)\\]";

    // Facebook cards
    public static final String FACEBOOK_CARD_PATTERN = "\\[facebook_card([^\\]]+)\\]";

    // DailyMotion videos
    public static final String DAILYMOTION_PATTERN = "\\[daily_motion([^\\]]+)\\]";

    // LiveStream videos
    public static final String LIVESTREAM_PATTERN = "\\[livestream([^\\]]+)\\]";

    // Instagram embeds
    public static final String INSTAGRAM_PATTERN = "\\[instagram([^\\]]+)\\]";

    // <iframe>
    public static final String IFRAME_PATTERN = "<iframe>([^\\]]+)\\]</iframe>";

    // Images within the body
    public static final String BODY_IMAGE_PATTERN = "\\[body_image([^\\]]+)\\]";

    // Ooyala embeds
    public static final String OOYALA_PATTERN = "\\[ooyala([^\\]]+)\\]";

    // Tweet embeds
    public static final String TWEET_PATTERN = "\\[tweet([^\\]]+)\\]";

    // Vine embeds
    public static final String VINE_PATTERN = "\\[vine([^\\]]+)\\]";

    // Soundcloud embeds
    public static final String SOUNDCLOUD_PATTERN = "\\[soundcloud([^\\]]+)\\]";

    //Pullquote tags..
    public static final String PULLQUOTE_PATTERN = "\\[pullquote]([^\\]]+)\\[/pullquote]";
    /**
     * Group one is the opening tag's attributes and group two the caption body. Both stop at the
     * first ']', so a caption body containing ']' does not match.
     */
    public static final String CAPTION_PATTERN = "\\[caption([^\\]]+)\\]([^\\]]+)\\[/caption]";


    /**
     * Maps a label to its regex. ShortcodeParser iterates this map to find shortcodes. Only the
     * patterns put here are searched, so IFRAME_PATTERN and META_PATTERN are never applied by it.
     */
    public static final HashMap<String, String> patterns = new HashMap<>();

    static {
        // Populate HashMap with the shortcode patterns
        patterns.put("YOUTUBE_PATTERN", YOUTUBE_PATTERN);
        patterns.put("VIMEO_PATTERN", VIMEO_PATTERN);
        patterns.put("LIVELEAK_PATTERN", LIVELEAK_PATTERN);
        patterns.put("FACEBOOK_CARD_PATTERN", FACEBOOK_CARD_PATTERN);
        patterns.put("DAILYMOTION_PATTERN", DAILYMOTION_PATTERN);
        patterns.put("LIVESTREAM_PATTERN", LIVESTREAM_PATTERN);
        patterns.put("INSTAGRAM_PATTERN", INSTAGRAM_PATTERN);
        patterns.put("BODY_IMAGE_PATTERN", BODY_IMAGE_PATTERN);
        patterns.put("OOYALA_PATTERN", OOYALA_PATTERN);
        patterns.put("TWEET_PATTERN", TWEET_PATTERN);
        patterns.put("VINE_PATTERN", VINE_PATTERN);
        patterns.put("SOUNDCLOUD_PATTERN", SOUNDCLOUD_PATTERN);
        patterns.put("PULLQUOTE_PATTERN", PULLQUOTE_PATTERN);
        patterns.put("CAPTION_PATTERN", CAPTION_PATTERN);
    }

    public static ArticleTwitterData parseArticleTwitterData(String shortcodeString) {
        // Joins the two-word attribute name so Shortcake can read it as the single attribute
        // tweet_text.
        shortcodeString = shortcodeString.replace("tweet text", "tweet_text");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("tweet_text")
                .addElement("byline")
                .addElement("user_id")
                .addElement("tweet_id")
                .addElement("tweet_visual_time")
                .toHashMap();
        ArticleTwitterData data = new ArticleTwitterData();

        if (sc != null) {
            data.mTweetText = sc.get("tweet_text");
            // Strips a leading em dash and space, then the first " (" and everything after it. For
            // example, "— Some Name (@handle)" becomes "Some Name". A missing byline makes
            // replaceFirst throw NullPointerException.
            data.mUserName = sc.get("byline").replaceFirst("\\u2014 ", "").replaceFirst(" \\(.*\\)", "");
            data.mUserID = sc.get("user_id");
            // Long.parseLong throws NumberFormatException when tweet_id is missing or not numeric.
            data.mTweetID = Long.parseLong(sc.get("tweet_id"));
            data.mTweetVisualTime = sc.get("tweet_visual_time");
        }

        return data;
    }

    public static ArticleStandardData parseArticleYoutubeData(String shortcodeString) {
        // Single-quoted attributes are rewritten with double quotes before parsing.
        shortcodeString = shortcodeString.replace("'","\"");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            // mURL goes through ViceApiHelper.getURLFromApiURL, but mID is taken from the raw src.
            data.mURL = ViceApiHelper.getURLFromApiURL(sc.get("src"));
            data.mID = getYoutubeIDFromURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    public static String getYoutubeIDFromURL(String videoURL) {
        return videoURL.replaceFirst(".*embed/", "").replaceFirst("\\?.*", "");
    }

    public static String getSrcFromIFrame(String iframe) {
        return iframe.replaceFirst(".*src=\"", "").replaceFirst("\" width.*", "");
    }

    public static ArticleStandardData parseArticleBodyImageData(String shortcodeString) {

        shortcodeString = shortcodeString.replaceAll("'","\"");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();

        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            // Unlike the video parsers, src is kept raw. ShortcodeParser adds https: when it lacks
            // "http".
            data.mURL = sc.get("src");
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    public static ArticleStandardData parseArticleInstagramData(String shortcodeString) {
        // Rewrites "tweet text" as well, using the same replacement as the Twitter parser.
        shortcodeString = shortcodeString.replace("'","\"").replace("tweet text", "tweet_text");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            data.mID = getInstagramIDFromUrl(sc.get("src"));
            data.mURL = ViceApiHelper.getURLFromApiURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    private static String getInstagramIDFromUrl(String instagramUrl) {
        return instagramUrl.replaceFirst(".*instagram.com/p/", "").replaceFirst("/embed/.*", "");
    }

    public static ArticleOoyalaData parseArticleOoyalaData(String shortcodeString) {
        // No quote normalisation happens here, so attributes must already use the quoting
        // Shortcake reads.
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("player_id")
                .addElement("content_id")
                .addElement("auto_play")
                .addElement("skip_ads")
                .toHashMap();
        ArticleOoyalaData data = new ArticleOoyalaData();

        if (sc != null) {
            data.mPlayerID = sc.get("player_id");
            data.mContentID = sc.get("content_id");
            // Boolean.parseBoolean gives true only for "true" in any letter case; a missing or
            // other value gives false.
            data.mAutoPlay = Boolean.parseBoolean(sc.get("auto_play"));
            data.mSkipAds = Boolean.parseBoolean(sc.get("skip_ads"));
        }

        return data;
    }

    public static ArticleStandardData parseArticleLiveLeakData(String shortcodeString) {
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            data.mURL = sc.get("src");
            data.mID = getLiveLeakIDFromURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    private static String getLiveLeakIDFromURL(String videoURL) {
        // Removes everything through the last '='. For example, a src ending in view?i=abc gives
        // abc.
        return videoURL.replaceFirst(".*=", "");
    }

    public static ArticleStandardData parseArticleVimeoData(String shortcodeString) {
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            data.mURL = sc.get("src");
            data.mID = getVimeoIDFromURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    private static String getVimeoIDFromURL(String videoURL) {
        return videoURL.replaceFirst(".*/video/", "");
    }

    public static ArticleStandardData parseArticleDailyMotionData(String shortcodeString) {
        shortcodeString = shortcodeString.replace("'","\"");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            data.mURL = ViceApiHelper.getURLFromApiURL(sc.get("src"));
            data.mID = getDailyMotionIDFromURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    private static String getDailyMotionIDFromURL(String videoURL) {
        // Uses the same rule as the Vimeo helper: everything through the last "/video/" is
        // removed.
        return videoURL.replaceFirst(".*/video/", "");
    }

    public static ArticleFacebookCardData parseArticleFacebookCardData(String shortcodeString) {
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("href")
                .addElement("width")
                .addElement("user_href")
                .addElement("byline")
                .toHashMap();
        ArticleFacebookCardData data = new ArticleFacebookCardData();

        if (sc != null) {
            data.mHref = sc.get("href");
            data.mUserHref = sc.get("user_href");
            data.mWidth = sc.get("width");
            // width is read but ShortcodeParser's card template uses a fixed data-width instead.
            data.byline = sc.get("byline");
        }

        return data;
    }

    public static ArticleStandardData parseArticleLiveStreamVideoData(String shortcodeString) {
        shortcodeString = shortcodeString.replace("'","\"");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            data.mURL = ViceApiHelper.getURLFromApiURL(sc.get("src"));
            data.mID = getLiveStreamVideoIDFromURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    private static String getLiveStreamVideoIDFromURL(String videoURL) {
        return videoURL.replaceFirst(".*/videos/", "").replaceFirst("/player.*", "");
    }

    public static ArticleStandardData parseArticleVineData(String shortcodeString) {
        shortcodeString = shortcodeString.replace("'","\"");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();
        ArticleStandardData data = new ArticleStandardData();

        if (sc != null) {
            data.mURL = ViceApiHelper.getURLFromApiURL(sc.get("src"));
            data.mID = getVineIDFromURL(sc.get("src"));
            data.mWidth = sc.get("width");
            data.mHeight = sc.get("height");
        }

        return data;
    }

    private static String getVineIDFromURL(String videoURL) {
        return videoURL.replaceFirst(".*/v/", "").replaceFirst("/embed.*", "");
    }

    /**
     * Shared by ShortcodeParser for iframe-style embeds, captions and pullquotes. It sets mCaption
     * only for caption or pullquote text and never sets mID.
     */
    public static ArticleStandardData parseArticleGenericData(String shortcodeString) {
        shortcodeString = shortcodeString.replace("'", "\"");
        HashMap<String, String> sc = Shortcake.parse(shortcodeString)
                .addElement("src")
                .addElement("width")
                .addElement("height")
                .toHashMap();

        final ArticleStandardData genericData = new ArticleStandardData();

        if (shortcodeString.contains("[/caption]")) {
            // The caption text is what is left after removing the opening tag (up to its first
            // ']'), every img tag and the closing tag. For example, [caption width="640"]<img
            // src="a.jpg"> Photo credit[/caption] gives " Photo credit".
            String caption = shortcodeString.replaceAll("\\[caption.*?\\]", "")
                    .replaceAll("<img.*?>", "")
                    .replace("[/caption]", "");

            Timber.d("CaptionPattern caption: "+caption);

            genericData.mCaption = caption;

        } else if (shortcodeString.contains("[/pullquote]")) {
            // Removes only the literal open and close tags, keeping the inner text as it is.
            String pullquote = shortcodeString.replace("[pullquote]", "")
                    .replace("[/pullquote]", "");

            Timber.d("PullquotePattern caption: "+pullquote);

            if (pullquote != null) {
                genericData.mCaption = pullquote;
            }
        }


        // Each field is copied only when present, so a missing attribute leaves the field null.
        if (sc != null) {

            if (sc.get("src") != null) {
                genericData.mURL = ViceApiHelper.getURLFromApiURL(sc.get("src"));
            }

            if (sc.get("width") != null) {
                genericData.mWidth = sc.get("width");
            }

            if (sc.get("height") != null) {
                genericData.mHeight = sc.get("height");
            }

            Timber.d("genericData.mCaption: "+genericData.mCaption);

        }

        return genericData;
    }

    /**
     * Common holder for the URL-based shortcodes. Which fields are filled depends on the parser
     * that built it.
     */
    public static class ArticleStandardData {
        public String mURL;
        public String mID;
        public String mWidth;
        public String mHeight;
        public String mCaption;
    }

    /**
     * mTweetID stays 0 if Shortcake returns no map.
     */
    public static class ArticleTwitterData {
        public String mTweetText;
        public String mUserName;
        public String mUserID;
        public long mTweetID;
        public String mTweetVisualTime;
    }

    /**
     * byline and mUserHref feed the credit line under the Facebook post embed.
     */
    public static class ArticleFacebookCardData {
        public String mHref;
        public String mUserHref;
        public String mWidth;
        public String byline;
    }

    /**
     * The flags default to false unless parsed as "true". ShortcodeParser's template uses only the
     * two IDs.
     */
    public static class ArticleOoyalaData {
        public String mPlayerID;
        public String mContentID;
        public boolean mAutoPlay;
        public boolean mSkipAds;
    }
}
