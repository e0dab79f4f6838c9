package com.torderex.sharedcode.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import java.util.HashMap;

/**
 * Shares a link through the system share sheet and reports the share to analytics.
 */
public class ShareManager {

    private Context context;
    private AnalyticsManager analyticsManager;

    public ShareManager(Context context, AnalyticsManager analyticsManager) {
        this.context = context;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Sends title as the subject and shareUrl as the text. url is the content's own address,
     * reported as the shared link.
     */
    public void show(Activity activity, String title, String shareUrl, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        activity.startActivity(Intent.createChooser(intent, title));

        HashMap<String, Object> extraData = new HashMap<>();
        extraData.put("socialShareLinkUrl", url);
        analyticsManager.trackEventByType("share", null, null, null, extraData);
    }
}
