// Stand-in for Google Mobile Ads' AdManagerAdRequest (play-services-ads-api is not served). No ad
// service reads the targeting, so the request holds nothing.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
