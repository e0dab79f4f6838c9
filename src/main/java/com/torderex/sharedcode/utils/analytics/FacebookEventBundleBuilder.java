/*
 * Builds the Bundle of parameters for a Facebook event, one string per setter under a fixed key,
 * returning the builder for chaining.
 */
package com.torderex.sharedcode.utils.analytics;

import android.os.Bundle;

public class FacebookEventBundleBuilder {


    public static final String TYPE_ARTICLE = "LocalArticle";
    public static final String TYPE_VIDEO = "LocalVideo";
    public static final String TYPE_SHOW = "Show";
    Bundle facebookEventBundle = new Bundle();

    public FacebookEventBundleBuilder setContentType(String contentType) {
        facebookEventBundle.putString("ContentType", contentType);
        return this;
    }

    public FacebookEventBundleBuilder setShowName(String showName) {
        facebookEventBundle.putString("ShowName", showName);
        return this;
    }

    public FacebookEventBundleBuilder setChannelName(String channelName) {
        facebookEventBundle.putString("ChannelName", channelName);
        return this;
    }


    /**
     * Returns the builder's own Bundle, so setter calls made after build change the bundle already
     * handed out.
     */
    public Bundle build() {
        return facebookEventBundle;
    }
}
