/*
 * Bundles a share item, a feed context bundle and an int position for posting on the event bus;
 * the constructor keeps the references as given and does not check the position.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

import com.torderex.sharedcode.utils.share.ShareItem;

public class ShareOnClickEvent {

    //region Fields

    public ShareItem shareItem;

    public Bundle feedContextBundle;

    public int position;

    //endregion

    //region Constructor

    public ShareOnClickEvent(ShareItem shareItem,
                             Bundle feedContextBundle,
                             int position) {
        this.shareItem = shareItem;
        this.feedContextBundle = feedContextBundle;
        this.position = position;
    }

    //endregion
}
