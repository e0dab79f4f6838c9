// Stand-in for the Teads SDK's InReadAdView (Teads publishes to its own repository only). There is
// no ad service: the view stays empty, and each load ends, on the main thread, in onAdFailedToLoad.
package tv.teads.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InReadAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TeadsListener listener;

    public InReadAdView(Context context) {
        super(context);
    }

    public InReadAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isReady() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }

    public void setListener(TeadsListener listener) {
        this.listener = listener;
    }

    public void load(AdSettings adSettings) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdFailedReason("No ad available"));
            }
        });
    }
}
