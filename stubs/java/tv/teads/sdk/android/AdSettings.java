// Stand-in for the Teads SDK's AdSettings (Teads publishes to its own repository only). No ad
// service reads it, so it holds nothing.
package tv.teads.sdk.android;

public class AdSettings {
    private AdSettings() {
    }

    public static class Builder {
        public Builder pageUrl(String pageUrl) {
            return this;
        }

        public AdSettings build() {
            return new AdSettings();
        }
    }
}
