/*
 * Declares the contract for filling a reused item view with one content object and later releasing
 * it. The caller passes every service the binding uses as an argument.
 */
package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

import android.os.Bundle;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public interface ContentBinder {

    /**
     * topicObject is typed as Object, so each implementer casts it to the content type it handles.
     */
    void bindContent(int fragmentType, Object topicObject, Bundle args, int contentPosition,
                     PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                     AnalyticsManager analyticsManager, ActivityManager activityManager,
                     LocaleManager localeManager);

    void onViewRecycled();

}
