/*
 * Builds analytics payloads for the event bus in two shapes: module, event type, model and bundle,
 * or event name, label and value. Each shape accepts either one dimension pair or a whole map.
 * Every constructor starts with a fresh empty dimensions map and bundle, so neither field is null
 * after construction, and it copies the caller's entries into them instead of keeping the caller's
 * objects.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;
import android.util.Pair;

import com.torderex.sharedcode.data.models.BaseViceModel;

import java.util.HashMap;

public class AnalyticsEvent {

    //region Fields

    public String eventName;

    public String value;

    public String label;

    public String module;

    public String eventType;

    public BaseViceModel model;

    /**
     * Non-null after any constructor, but setCustomDimensionsData can later replace it with the
     * caller's map, including null.
     */
    public HashMap<String, Object> customDimensions;

    public Bundle bundle;

    //endregion

    //region Constructor

    public AnalyticsEvent(String module,
                          String eventType,
                          Pair<String, Object> customDimension,
                          BaseViceModel model,
                          Bundle bundle) {
        // A null pair leaves the map empty; a pair whose first element is null is still stored,
        // since HashMap accepts a null key.
        customDimensions = new HashMap<>();
        this.bundle = new Bundle();
        this.module = module;
        this.eventType = eventType;
        this.model = model;
        if (customDimension != null) {
            customDimensions.put(customDimension.first, customDimension.second);
        }
        if (bundle != null) {
            // putAll copies the entries, so later changes to the caller's bundle do not reach this
            // event.
            this.bundle.putAll(bundle);
        }
    }

    public AnalyticsEvent(String module,
                          String eventType,
                          HashMap<String, Object> customDimensions,
                          BaseViceModel model,
                          Bundle bundle) {
        this.customDimensions = new HashMap<>();
        this.bundle = new Bundle();
        this.module = module;
        this.eventType = eventType;
        this.model = model;
        // The size check only skips an empty map, which would have left the same empty result
        // anyway.
        if (customDimensions != null && customDimensions.size() >= 1) {
            this.customDimensions.putAll(customDimensions);
        }
        if (bundle != null) {
            this.bundle.putAll(bundle);
        }
    }

    public AnalyticsEvent(String eventName,
                          String label,
                          String value,
                          Pair<String, Object> customDimension) {
        this.customDimensions = new HashMap<>();
        // The name/label/value constructors leave module, eventType and model null and the bundle
        // empty.
        this.bundle = new Bundle();
        this.eventName = eventName;
        this.value = value;
        this.label = label;
        if (customDimension != null) {
            customDimensions.put(customDimension.first, customDimension.second);
        }
    }

    public AnalyticsEvent(String eventName,
                          String label,
                          String value,
                          HashMap<String, Object> customDimensions) {
        this.customDimensions = new HashMap<>();
        this.bundle = new Bundle();
        this.eventName = eventName;
        this.value = value;
        this.label = label;
        if (customDimensions != null && customDimensions.size() >= 1) {
            this.customDimensions.putAll(customDimensions);
        }
    }

    //endregion

    //region Public Methods

    public void setCustomDimensionsData(HashMap<String, Object> customDimensionsData) {
        // Keeps the caller's map itself rather than a copy, so later edits to that map show up in
        // this event.
        this.customDimensions = customDimensionsData;
    }

    //endregion
}
