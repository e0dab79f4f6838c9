/*
 * Pairs a model with a feed context bundle for posting on the event bus; the constructor stores
 * both references unchanged.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

import com.torderex.sharedcode.data.models.BaseViceModel;

public class CtaBannerOnClickEvent {
    //region Fields

    public BaseViceModel model;

    public Bundle feedContextBundle;

    //endregion

    //region Constructor

    public CtaBannerOnClickEvent(BaseViceModel model, Bundle feedContextBundle) {
        this.model = model;
        this.feedContextBundle = feedContextBundle;
    }

    //endregion
}
