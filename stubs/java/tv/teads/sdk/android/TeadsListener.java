// Stand-in for the Teads SDK's TeadsListener (Teads publishes to its own repository only): the
// ad view's callbacks, all doing nothing unless overridden.
package tv.teads.sdk.android;

public abstract class TeadsListener {
    public void closeAd() {
    }

    public void onAdClicked() {
    }

    public void onAdDisplayed() {
    }

    public void onAdLoaded(float adRatio) {
    }

    public void onAdFailedToLoad(AdFailedReason adFailedReason) {
    }

    public void onAdPlaybackChange(int state) {
    }

    public void onError(String message) {
    }
}
