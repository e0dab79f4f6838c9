/*
 * Rewrites article body text by turning bracketed shortcodes into HTML embeds.
 * replaceShortcodesInBodyText runs every regex in SingleEntityParser.patterns over one shared
 * StringBuilder. For each match it strips the surrounding spaces with trimAround, passes the
 * shortcode text to the matching SingleEntityParser parser, fills an HTML template with the
 * escaped fields, and splices the result back in place. ViceApiHelper.isInternetAvailable chooses
 * between real embeds and grey placeholder blocks. When offline, a final pass also swaps any
 * iframe still left in the text for a placeholder.
 */
package com.torderex.sharedcode.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class ShortcodeParser {

    /**
     * Range handed back by trimAround. The caller uses it with substring and replace, so start is
     * inclusive and end is exclusive.
     */
    private static class SubstringPosition {
        public int start;
        public int end;
    }

    // Removes the spaces around the given range and returns the adjusted range
    public static SubstringPosition trimAround(StringBuilder sb, int start, int end) {

        // Walks left from the character before start, deleting spaces. Each deletion shifts the
        // text after it one place left, so end is decremented to stay aligned. The loop stops at
        // the first non-space or at index -1, which is why start + 1 is returned.
        while (--start >= 0 && sb.charAt(start) == ' ') { sb.deleteCharAt(start); end--; }
        while (++end < sb.length() && sb.charAt(end) == ' ') sb.deleteCharAt(end);

        // The StringBuilder is edited in place, so any Matcher reading it must be repositioned
        // afterwards; replaceShortcodesInBodyText does this with region.
        SubstringPosition pos = new SubstringPosition();
        pos.start = start + 1;
        pos.end = end - 1;

        return pos;

    }

    // Encodes the characters that would end a quoted attribute value or open a tag
    private static String escapeAttribute(String value) {
        // A null value stays null, and String.format then prints it as the text "null".
        if (value == null) return null;
        return value.replace("\"", "&quot;")
                .replace("'", "&#39;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
    }

    // Encodes a value for use inside a quoted JavaScript string within a script element
    private static String escapeJsString(String value) {
        if (value == null) return null;
        StringBuilder out = new StringBuilder(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Returns the body with shortcodes replaced. A null bodyText throws NullPointerException at
     * trim.
     */
    public static String replaceShortcodesInBodyText(String bodyText) {

        // Snapshot of the map keys. Shortcode kinds are handled in HashMap iteration order, which
        // the map does not define.
        Object[] keySet = SingleEntityParser.patterns.keySet().toArray();

        StringBuilder sb = new StringBuilder(bodyText.trim());

        for (int i = 0; i < SingleEntityParser.patterns.size(); i++) {

            // Compiled from the regex value. The switch below also dispatches on that value, not
            // on the key name.
            Pattern p = Pattern.compile(SingleEntityParser.patterns.get(keySet[i]));
            // The matcher reads sb live, so after every edit to sb it must be repositioned before
            // the next find.
            Matcher m = p.matcher(sb);

            while(m.find()) {

                // Spaces around the match are deleted from sb before the shortcode text is read,
                // so the match offsets are no longer used after this call.
                SubstringPosition pos = trimAround(sb, m.start(), m.end());

                HashMap<String, String> iframeAttributes = new HashMap<String, String>();
                String shortcodeString = sb.substring(pos.start, pos.end);

                // If no case assigns it, or the body image data is null, the shortcode is replaced
                // by this empty string and disappears from the output.
                String embedString = "";

                if (ViceApiHelper.isInternetAvailable()) {

                    String youtubePattern = "<div class=\"shortcode-wrapper\"><iframe width=\"%s\" height=\"%s\" src=\"%s?rel=0\" frameborder=\"0\" allowfullscreen></iframe></div>";
                    String fbCardPattern = "<div class=\"shortcode-wrapper\"><div class=\"fb-post\" data-href=\"%s\" data-width=\"268\"></div><div class=\"facebook-byline\"><p><a href=\"%s\">Facebook Post</a> by <a href=\"%s\">%s</a>.</p></div></div>";
                    String iframePattern = "<div class=\"shortcode-wrapper\"><iframe width=\"%s\" height=\"%s\" src=\"%s\" frameborder=\"0\" scrolling=\"%s\" %s></iframe></div>";
                    String ooyalaPattern = "<div class=\"shortcode-wrapper\"><script src=\"http://player.ooyala.com/v3/%s?platform=html5\"></script><div id='ooyalaplayer_%s' style='width:268px; height:268px;'></div><script>OO.Player.create('ooyalaplayer_%s','%s',{});</script></div>";
                    String twitterPattern = "<blockquote class=\"twitter-tweet\" align=\"center\" lang=\"en\"><a href=\"http://twitter.com/%s/statuses/%d\"></a></blockquote>";
                    // %% yields a literal percent sign, so the image width is rendered as 100%.
                    String bodyImagePattern = "<div class=\"shortcode-wrapper\"><img width=\"100%%\" src=\"%s?resize=640:*\" data-original-width=\"%s\" data-original-height=\"%s\" onClick=\"imageClick(this.src)\"/></div>";
                    String captionPattern = "<p><div class=\"shortcode-wrapper\"><img width=\"100%%\" src=\"%s?resize=640:*\" data-original-width=\"%s\" data-original-height=\"%s\" onClick=\"imageClick(this.src)\"/></div>" + "<p style=\"margin-top:1em;margin-left:auto;margin-right:auto;\" class=\"photo-credit\">%s</p></p>";
                    String pullquotePattern = "<p class=\"pullquote\">%s</p>";

                    String patternKey = SingleEntityParser.patterns.get(keySet[i]);
                    switch (patternKey) {
                        // The content ID appears in three contexts. It goes into the element id
                        // attribute with attribute escaping, and into the two JavaScript string
                        // arguments of OO.Player.create with JS escaping.
                        case SingleEntityParser.OOYALA_PATTERN:
                            SingleEntityParser.ArticleOoyalaData ooyalaData = SingleEntityParser.parseArticleOoyalaData(shortcodeString);
                            embedString = String.format(ooyalaPattern, escapeAttribute(ooyalaData.mPlayerID), escapeAttribute(ooyalaData.mContentID), escapeJsString(ooyalaData.mContentID), escapeJsString(ooyalaData.mContentID));
                            break;
                        case SingleEntityParser.LIVESTREAM_PATTERN:
                        case SingleEntityParser.INSTAGRAM_PATTERN:
                        case SingleEntityParser.SOUNDCLOUD_PATTERN:
                        case SingleEntityParser.DAILYMOTION_PATTERN:
                        case SingleEntityParser.LIVELEAK_PATTERN:
                        case SingleEntityParser.VIMEO_PATTERN:
                        case SingleEntityParser.VINE_PATTERN:

                            // setup these dynamic fields
                            if (SingleEntityParser.patterns.get(keySet[i]).equals(SingleEntityParser.LIVESTREAM_PATTERN)) {
                                // scrolling and iframe_params are fixed literals, so they are
                                // inserted into iframePattern without escaping.
                                iframeAttributes.put("scrolling", "auto");
                                iframeAttributes.put("iframe_params", "");
                            } else {
                                // Instagram embeds get a transparent background
                                if (SingleEntityParser.patterns.get(keySet[i]).equals(SingleEntityParser.INSTAGRAM_PATTERN)) {
                                    iframeAttributes.put("iframe_params", "allowtransparency=\"true\"");
                                    iframeAttributes.put("scrolling", "");
                                } else {
                                    iframeAttributes.put("scrolling", "");
                                    iframeAttributes.put("iframe_params", "");
                                }
                            }

                            SingleEntityParser.ArticleStandardData embedData = SingleEntityParser.parseArticleGenericData(shortcodeString);
                            embedString = String.format(iframePattern, escapeAttribute(embedData.mWidth), escapeAttribute(embedData.mHeight), escapeAttribute(embedData.mURL), iframeAttributes.get("scrolling"), iframeAttributes.get("iframe_params"));
                            break;
                        case SingleEntityParser.YOUTUBE_PATTERN:
                            SingleEntityParser.ArticleStandardData youtubeArticleData = SingleEntityParser.parseArticleYoutubeData(shortcodeString);
                            embedString = String.format(youtubePattern, escapeAttribute(youtubeArticleData.mWidth), escapeAttribute(youtubeArticleData.mHeight), escapeAttribute(youtubeArticleData.mURL));
                            break;
                        case SingleEntityParser.TWEET_PATTERN:

                            SingleEntityParser.ArticleTwitterData data = SingleEntityParser.parseArticleTwitterData(shortcodeString);
                            // The tweet ID is a long rendered by %d, so it can hold only digits
                            // and a sign and needs no escaping.
                            embedString = String.format(twitterPattern, escapeAttribute(data.mUserID), data.mTweetID);
                            break;

                        case SingleEntityParser.CAPTION_PATTERN:

                            SingleEntityParser.ArticleStandardData genericData = SingleEntityParser.parseArticleGenericData(shortcodeString);

                            Timber.d("CaptionPattern: " + shortcodeString);

                            String url = genericData.mURL;
                            if (!genericData.mURL.contains("http")) {
                                url = "https:" + url;
                            }

                            // The caption is inserted unescaped, so any HTML in the caption text
                            // is rendered as markup.
                            embedString = String.format(captionPattern, escapeAttribute(url), escapeAttribute(genericData.mWidth), escapeAttribute(genericData.mHeight), genericData.mCaption);
                            break;
                        case SingleEntityParser.BODY_IMAGE_PATTERN:
                            String bsrc = "";

                            Log.d("alDKFJG","BODY_IMAGE_PATTERN: "+shortcodeString);
                            SingleEntityParser.ArticleStandardData bodyImageData = SingleEntityParser.parseArticleBodyImageData(shortcodeString);



                            // If mURL is null, bsrc stays empty and the image is emitted with an
                            // empty src before ?resize=640:*.
                            if (bodyImageData != null) {
                                if (null != bodyImageData.mURL) {
                                    bsrc = bodyImageData.mURL;
                                    if (!bodyImageData.mURL.contains("http")) {
                                        bsrc = "https:" + bsrc;
                                    }
                                }

                                embedString = String.format(bodyImagePattern, escapeAttribute(bsrc), escapeAttribute(bodyImageData.mWidth), escapeAttribute(bodyImageData.mHeight));
                            }
                            break;
                        case SingleEntityParser.FACEBOOK_CARD_PATTERN:
                            SingleEntityParser.ArticleFacebookCardData facebookCardData = SingleEntityParser.parseArticleFacebookCardData(shortcodeString);
                            embedString = String.format(fbCardPattern, escapeAttribute(facebookCardData.mHref), escapeAttribute(facebookCardData.mHref), escapeAttribute(facebookCardData.mUserHref), escapeAttribute(facebookCardData.byline));
                            break;
                        case SingleEntityParser.PULLQUOTE_PATTERN:
                            SingleEntityParser.ArticleStandardData pullquoteData = SingleEntityParser.parseArticleGenericData(shortcodeString);
                            // Pullquote text goes into the paragraph unescaped, as HTML.
                            embedString = String.format(pullquotePattern, pullquoteData.mCaption);

                            Timber.d("Pullquote SingleEntity: "+embedString);
                            break;
                    }

                } else {
                    // Offline, each shortcode becomes a 200px-high grey block of the full width.
                    embedString = "<div style=\"position:relative; width:100%; height:200px; background-color:#8e9399;\"></div>";
                }

                sb.replace(pos.start, pos.end, embedString);
                // Restarts the search just after the inserted embed, and region also resets the
                // matcher. For example, pos.start 10 with an embed of length 50 resumes at index
                // 60, so text inside the embed is not matched again by this pattern.
                m.region(pos.start + embedString.length(), sb.length());


            }
        }


        String postString = sb.toString();

        // The first loop only covers shortcodes. This pass also covers iframe markup that was
        // already in the body text.
        if (!ViceApiHelper.isInternetAvailable()) {
            while (postString.contains("<iframe")) {
                int iframeLocationStart = postString.indexOf("<iframe");
                // Pairs the first opening tag with the first closing tag found anywhere in the
                // string.
                int iframeLocationEnd = postString.indexOf("</iframe>") + "</iframe>".length();

                String iframeElement = postString.substring(iframeLocationStart, iframeLocationEnd);

                // String.replace swaps every identical copy of that iframe at once, so each loop
                // pass removes at least one occurrence.
                postString = postString.replace(iframeElement, "<div style=\"position:relative; width:100%; height:200px; background-color:#8e9399;\"></div>");
            }
        }

        return postString;
    }

}
