/*
 * Pairs a clicked model with its feed context bundle for the event bus, optionally with a view,
 * title, image URL and channel slug. The two-argument constructor leaves those four extra fields
 * null, so receivers must check them before use.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;
import android.view.View;

import com.torderex.sharedcode.data.models.BaseViceModel;

public class ListItemOnClickEvent {

    //region Fields

    public BaseViceModel model;

    public Bundle feedContextBundle;

    public View view;

    public String imageUrl;

    public String title;

    public String channelSlug;

    //endregion

    //region Constructor

    public ListItemOnClickEvent(BaseViceModel model, Bundle feedContextBundle) {
        this.model = model;
        this.feedContextBundle = feedContextBundle;
    }

    /**
     * The parameter order is title then imageUrl, unlike the field order, so callers passing
     * positional strings must follow the parameter list.
     */
    public ListItemOnClickEvent(BaseViceModel model,
                                Bundle feedContextBundle,
                                View view,
                                String title,
                                String imageUrl,
                                String channelSlug) {
        this.model = model;
        this.feedContextBundle = feedContextBundle;
        this.view = view;
        this.imageUrl = imageUrl;
        this.channelSlug = channelSlug;
        this.title = title;
    }

    //endregion

}
