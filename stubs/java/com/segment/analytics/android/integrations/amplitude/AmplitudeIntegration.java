// Stand-in for Segment's Amplitude destination (analytics-integration-amplitude is not served).
// An analytics service that is not there: the integration takes Segment's calls and sends nothing.
package com.segment.analytics.android.integrations.amplitude;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class AmplitudeIntegration extends Integration<Void> {

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AmplitudeIntegration();
        }

        @Override
        public String key() {
            return "Amplitude";
        }
    };
}
