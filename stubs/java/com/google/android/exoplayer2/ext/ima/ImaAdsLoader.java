// Stand-in for ExoPlayer's extension-ima ImaAdsLoader (not served by the registry for 2.14.2).
// It is an AdsLoader that loads no ads: on start it reports an ad playback state without ads, so
// the content plays on its own.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Unlike ExoPlayer's ImaAdsLoader, which requests ads through the IMA SDK, start here at once
 * reports an AdPlaybackState with no ad groups, getAdsLoader gives null, the builder's ad event
 * listener is never called, and stop and both prepare callbacks do nothing.
 */
public final class ImaAdsLoader implements AdsLoader {

    public static final class Builder {
        private final Context context;
        @Nullable private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(adEventListener);
        }
    }

    @Nullable private final AdEvent.AdEventListener adEventListener;
    @Nullable private Player player;

    private ImaAdsLoader(@Nullable AdEvent.AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    /** The IMA SDK's loader; there is none, since no ad is requested. */
    @Nullable
    public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() {
        return null;
    }

    @Override
    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }
}
