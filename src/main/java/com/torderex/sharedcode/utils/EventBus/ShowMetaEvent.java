package com.torderex.sharedcode.utils.EventBus;

/**
 * Posted by a show card when it opens its info panel, so the other cards close theirs.
 */
public class ShowMetaEvent {

    //region Fields

    public String showId;

    //endregion

    //region Constructor

    public ShowMetaEvent(String showId) {
        this.showId = showId;
    }

    //endregion
}
