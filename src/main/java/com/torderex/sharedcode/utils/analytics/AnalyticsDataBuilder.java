/*
 * Collects analytics attributes through chained setters and turns them into a String-keyed map.
 * Each setter stores one value and returns the same builder. build copies every attribute that is
 * neither null nor empty into the map under a fixed key, then adds the custom dimensions, which
 * can overwrite those keys. The result map is a field, so repeated build calls fill and return the
 * same map.
 */
package com.torderex.sharedcode.utils.analytics;

import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AnalyticsDataBuilder {
    private String screeName;
    private String mvpd;
    private String locale;
    private String channel;
    private String show;
    private String topics;
    private String articleUID;
    private String title;
    private String contributors;
    private String displayType;
    private String deepLinkUrl;
    private String VMSID;
    private String episode;
    private String season;
    /**
     * Holds "yes" or "no" once setLocked has been called, never the raw boolean.
     */
    private String locked;
    private String contentType;
    private String category;
    private String label;
    private String value;
    private String itemIndex;
    private String displayAdImpressions;
    private String displayAdClick;

    /**
     * Merged into the result last by build; a later put with the same key replaces the earlier
     * value here.
     */
    private HashMap<String, Object> customDimensions = new HashMap<>();

    /**
     * Created once per builder and never cleared, so a key written by an earlier build stays in
     * later results even after its attribute is set to null or "".
     */
    private HashMap<String, Object> data = new HashMap<>();

    public HashMap<String, Object> build() {

        // An empty string is skipped just like null, so setting "" leaves the key out of the
        // result.
        if (screeName != null && !screeName.isEmpty()) {
            data.put("screenName", screeName);
        }

        // Key casing differs between attributes ("MVPD", "locale", "Channel", "category"), so
        // these exact strings are what reach the map and must stay as written.
        if (mvpd != null && !mvpd.isEmpty()) {
            data.put("MVPD", mvpd);
        }

        if (locale != null && !locale.isEmpty()) {
            data.put("locale", locale);
        }

        if (channel != null && !channel.isEmpty()) {
            data.put("Channel", channel);
        }

        if (show != null && !show.isEmpty()) {
            data.put("Show", show);
        }

        if (topics != null && !topics.isEmpty()) {
            data.put("Topics", topics);
        }

        if (articleUID != null && !articleUID.isEmpty()) {
            data.put("ArticleUID", articleUID);
        }

        if (title != null && !title.isEmpty()) {
            data.put("Title", title);
        }

        if (contributors != null && !contributors.isEmpty()) {
            data.put("Contributors", contributors);
        }

        if (displayType != null && !displayType.isEmpty()) {
            data.put("DisplayType", displayType);
        }

        if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
            data.put("DeepLinkUrl", deepLinkUrl);
        }

        if (VMSID != null && !VMSID.isEmpty()) {
            data.put("VMSID", VMSID);
        }

        if (episode != null && !episode.isEmpty()) {
            data.put("Episode", episode);
        }

        if (season != null && !season.isEmpty()) {
            data.put("Season", season);
        }

        if (locked != null && !locked.isEmpty()) {
            data.put("Locked", locked);
        }

        if (contentType != null && !contentType.isEmpty()) {
            data.put("ContentType", contentType);
        }

        if (category != null && !category.isEmpty()) {
            data.put("category", category);
        }

        if (label != null && !label.isEmpty()) {
            data.put("label", label);
        }

        if (value != null && !value.isEmpty()) {
            data.put("value", value);
        }

        if (displayAdImpressions != null && !displayAdImpressions.isEmpty()) {
            // The key is the singular "displayAdImpression" even though the field and setter use
            // the plural.
            data.put("displayAdImpression", displayAdImpressions);
        }

        if (displayAdClick != null && !displayAdClick.isEmpty()) {
            data.put("displayAdClick", displayAdClick);
        }

        if (itemIndex != null && !itemIndex.isEmpty()) {
            data.put("itemIndex", itemIndex);
        }

        // Custom dimensions go in after every named attribute, so a dimension keyed "Title"
        // replaces the value from setTitle. Values are Objects, and nulls are copied as they are.
        if (customDimensions.size() != 0) {
            Iterator iterator = customDimensions.entrySet().iterator();
            while (iterator.hasNext()) {
                // The raw Iterator yields Object, so each element is cast back to a
                // String-to-Object entry.
                Map.Entry<String, Object> mapElement = (Map.Entry<String, Object>) iterator.next();
                data.put(mapElement.getKey(), mapElement.getValue());
            }
        }

        return data;

    }

    /**
     * Like every setter here, stores the value and returns this builder for chaining; passing null
     * or "" makes build leave that key out.
     */
    public AnalyticsDataBuilder setScreeName(String scr) {
        this.screeName = scr;
        return this;
    }

    public AnalyticsDataBuilder setMvpd(String mvpd) {
        this.mvpd = mvpd;
        return this;
    }

    public AnalyticsDataBuilder setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public AnalyticsDataBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AnalyticsDataBuilder setShow(String show) {
        this.show = show;
        return this;
    }

    public AnalyticsDataBuilder setTopics(String topics) {
        this.topics = topics;
        return this;
    }

    public AnalyticsDataBuilder setArticleUID(String uid) {
        this.articleUID = uid;
        return this;
    }

    public AnalyticsDataBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AnalyticsDataBuilder setContributors(String contributors) {
        this.contributors = contributors;
        return this;
    }

    public AnalyticsDataBuilder setDisplayType(String dt) {
        this.displayType = dt;
        return this;
    }

    public AnalyticsDataBuilder setDeepLinkUrl(String url) {
        this.deepLinkUrl = url;
        return this;
    }

    public AnalyticsDataBuilder setVMSID(String VMSID) {
        this.VMSID = VMSID;
        return this;
    }

    public AnalyticsDataBuilder setEpisode(String episode) {
        this.episode = episode;
        return this;
    }

    public AnalyticsDataBuilder setSeason(String season) {
        this.season = season;
        return this;
    }

    public AnalyticsDataBuilder setLocked(boolean locked) {
        // Turns the boolean into "yes" or "no", so once this is called the Locked key is present
        // in every later build.
        this.locked = locked ? "yes" : "no";
        return this;
    }

    public AnalyticsDataBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public AnalyticsDataBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public AnalyticsDataBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * AnalyticsHelper's scroll tracking calls setLabel and setValue on the caller's builder,
     * overwriting these with the milestone number before building.
     */
    public AnalyticsDataBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public AnalyticsDataBuilder setDisplayAdImpressions(String impressions) {
        this.displayAdImpressions = impressions;
        return this;
    }

    public AnalyticsDataBuilder setDisplayAdClick(String click) {
        this.displayAdClick = click;
        return this;
    }

    /**
     * A null pair is ignored; otherwise its first element becomes the key and its second the
     * value, replacing any dimension with the same key.
     */
    public AnalyticsDataBuilder setCustomDimension(Pair<String, Object> dimension) {
        if (dimension != null) {
            this.customDimensions.put(dimension.first, dimension.second);
        }
        return this;
    }

    public AnalyticsDataBuilder setCustomDimensions(HashMap<String, Object> customDimensions) {
        // A null or empty map is ignored. putAll copies the entries, so later changes to the
        // passed map do not reach this builder, and matching keys are overwritten.
        if (customDimensions != null && customDimensions.size() >= 1) {
            this.customDimensions.putAll(customDimensions);
        }
        return this;
    }

    public AnalyticsDataBuilder setItemIndex(String itemIndex) {
        this.itemIndex = itemIndex;
        return this;
    }
}
