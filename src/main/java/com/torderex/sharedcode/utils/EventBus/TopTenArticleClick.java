/*
 * Adds a position to ListItemOnClickEvent and, like PlaylistMessageEvent, redeclares model and
 * feedContextBundle; the constructor fills the inherited copies through super and these with the
 * same values.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

import com.torderex.sharedcode.data.models.BaseViceModel;

public class TopTenArticleClick extends ListItemOnClickEvent {
    //region Fields

    public BaseViceModel model;

    public Bundle feedContextBundle;

    public int position;

    //endregion

    //region Constructor

    public TopTenArticleClick(BaseViceModel model, Bundle feedContextBundle, int position) {
        super(model, feedContextBundle);
        this.model = model;
        this.feedContextBundle = feedContextBundle;
        this.position = position;
    }

    //endregion
}
