// Stand-in for the Teads SDK's AdFailedReason (Teads publishes to its own repository only).
package tv.teads.sdk.android;

public class AdFailedReason {
    private final String message;

    public AdFailedReason(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
