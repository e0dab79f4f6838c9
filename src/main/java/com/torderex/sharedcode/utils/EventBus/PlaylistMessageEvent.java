/*
 * Subclass of ListItemOnClickEvent that declares its own model and feedContextBundle fields; the
 * constructor sets the inherited fields through super and these fields to the same values.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

import com.torderex.sharedcode.data.models.BaseViceModel;

public class PlaylistMessageEvent extends ListItemOnClickEvent {
    //region Fields

    public BaseViceModel model;

    public Bundle feedContextBundle;

    //endregion

    //region Constructor

    public PlaylistMessageEvent(BaseViceModel model, Bundle feedContextBundle) {
        super(model, feedContextBundle);
        this.model = model;
        this.feedContextBundle = feedContextBundle;
    }

    //endregion
}
