/*
 * Bottom-anchored dialog for temporary-pass messages. After creation it is configured by
 * manageViewsAndListeners with three string resources and one Type value. onCreate removes the
 * title, inflates the layout, binds the views and sizes the window to the display height minus the
 * player height and the toolbar height. The type decides what each button does: start a pass
 * activation, refresh the token, open the free-episodes screen or post a sign-in TempPassEvent.
 * manageViewsAndListeners and updateCountDown write to bound views, so both must run after
 * onCreate.
 */
package com.torderex.sharedcode.utils.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity;
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity;
import com.torderex.sharedcode.utils.EventBus.TempPassEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;

public class TempPassOverlayDialog extends Dialog {
    private static final int DEFAULT_TOOLBAR_HEIGHT = 56;
    /**
     * Toolbar height in pixels, cached for all dialogs. A value of -1 means it has not been
     * computed yet; any value above zero is reused.
     */
    private static int toolBarHeight = -1;

    /**
     * Source-only annotation that groups the string constants accepted as the type argument.
     * Nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String TIME_EXPIRED = "time_expired";
        String PASS_RUNS_OUT_IN = "time_runs_out_in";
        String OUT_OF_PASSES = "out_of_passes";
    }

    @BindView(R.id.temp_pass_overlay_time)
    TextView tempPassOverlayTime;

    @BindView(R.id.activate_pass_btn)
    Button activatePassBtn;

    @BindView(R.id.temp_pass_savelater)
    TextView tempPassSavelater;

    @BindView(R.id.temp_pass_savelater_layout)
    View tempPassSavelaterBtn;

    @BindView(R.id.overlay_pass_counter_text)
    TextView overlayPassCounterText;

    @BindView(R.id.temp_pass_overlay_title)
    TextView overlayPassTitleText;

    @BindView(R.id.amount_of_passes_layout)
    LinearLayout tempPassAmountOfPassesLayout;

    @BindView(R.id.close_button)
    ImageButton closeButton;

    public TempPassOverlayDialog(Context context) {
        super(context, R.style.OverlayDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_temppass_overlay);


        ButterKnife.bind(this);
        resetWindowSize();

        closeButton.setOnClickListener(view -> this.dismiss());

    }

    /**
     * Reads the three text resource ids through the application context and then wires the buttons
     * according to type. A type outside the three constants gets none of the listeners set here,
     * and a null type throws in the string switch.
     */
    public void manageViewsAndListeners(int
                                                title, int activateBtnStrRes, int saveLaterStrRes, String type) {
        Context appContext = ViceApplication.getContext();
        overlayPassTitleText.setText(appContext.getString(title));
        activatePassBtn.setText(appContext.getString(activateBtnStrRes));
        tempPassSavelater.setText(appContext.getString(saveLaterStrRes));
        // TIME_EXPIRED and PASS_RUNS_OUT_IN share the pass-count setup and the find-free-stuff
        // secondary button. They differ only in the activate action and in whether the time label
        // is hidden.
        switch (type) {
            case Type.TIME_EXPIRED:
            case Type.PASS_RUNS_OUT_IN:
                // The count is read once per call, so calling this method again refreshes it.
                int availablePasses = TempPassManager.INSTANCE.getCurrentTempPassAvailable();
                tempPassAmountOfPassesLayout.setVisibility(View.VISIBLE);
                overlayPassCounterText.setText(String.valueOf(availablePasses));
                tempPassSavelaterBtn.setOnClickListener(this::findFreeStuff);
                if (type.equals(Type.TIME_EXPIRED)) {
                    activatePassBtn.setOnClickListener(this::activatePass);
                    // The time label is hidden only for TIME_EXPIRED. For PASS_RUNS_OUT_IN it
                    // stays visible for updateCountDown.
                    tempPassOverlayTime.setVisibility(View.GONE);
                } else {
                    activatePassBtn.setOnClickListener(this::autoActivatePass);
                }
                break;
            case Type.OUT_OF_PASSES:
                // The roles swap here: the main button opens free episodes and the secondary
                // button posts the sign-in event.
                activatePassBtn.setOnClickListener(this::findFreeStuff);
                tempPassSavelaterBtn.setOnClickListener(this::signIn);
                tempPassAmountOfPassesLayout.setVisibility(View.GONE);
                // The time label is reused for a fixed message. It is restyled to 16sp regular
                // text without all caps and given a 15dp top margin.
                tempPassOverlayTime.setText(ViceApplication.getContext().getString(R.string.but_you_can_watch_new_shows_every_week_for_free));
                tempPassOverlayTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                tempPassOverlayTime.setTypeface(TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_REGULAR));
                tempPassOverlayTime.setAllCaps(false);
                ((LinearLayout.LayoutParams) tempPassOverlayTime.getLayoutParams()).topMargin = ViewHelper.dpToPx(15);
                break;
        }
    }

    /**
     * window.setLayout writes MATCH_PARENT width and WRAP_CONTENT height into the same attributes
     * object held in wlp. The height assigned below then overrides WRAP_CONTENT, while the width
     * stays MATCH_PARENT.
     */
    private void resetWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        wlp.gravity = Gravity.BOTTOM;

        // For example, a 1920-pixel display, a 608-pixel player and a 168-pixel toolbar give 1920
        // − 608 − 168 = 1144 pixels. With bottom gravity, the window of that height sits against
        // the bottom edge.
        wlp.height = display.getHeight() - PlayerHelper.getPlayerHeight() - getToolBarHeight(getContext());



        window.setAttributes(wlp);

    }

    /**
     * Starts activation through the manager and closes the overlay straight away, without waiting
     * for a result.
     */
    private void activatePass(View v) {
        TempPassManager.INSTANCE.triggerTempPassActivation();
        dismiss();
    }


    /**
     * Does not start a new activation. It asks the manager to refresh its token with the flag set
     * to true, then closes the overlay.
     */
    private void autoActivatePass(View v) {
        TempPassManager.INSTANCE.refreshToken(true);
        dismiss();
    }

    /**
     * Opens the phone or tablet video detail screen, chosen by ViewHelper.isTablet, with
     * freeEpisodes set to true. The same bundle is passed both as the feedContextBundle extra and
     * as the options argument of startActivity.
     */
    private void findFreeStuff(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("freeEpisodes", true);
        Intent intent = new Intent(getContext(), !ViewHelper.isTablet() ?
                VideoDetailActivity.class : TabletVideoDetailActivity.class);
        intent.putExtra("feedContextBundle", bundle);
        getContext().startActivity(intent, bundle);
        dismiss();
    }

    /**
     * Unlike the other button actions, this one does not dismiss the overlay.
     */
    private void signIn(View v) {
        EventBus.getDefault().post(new TempPassEvent( "mvpd_start", null));
    }

    /**
     * Formats duration through the manager's secondsToFormattedTime and shows it in the time
     * label.
     */
    public void updateCountDown(long duration) {
        tempPassOverlayTime.setText(TempPassManager.INSTANCE.secondsToFormattedTime(duration));
    }

    /**
     * Looks up the platform dimen named action_bar_size and falls back to 56dp converted to
     * pixels, then caches the result in toolBarHeight. At density 3.0 the fallback gives 56 × 3 +
     * 0.5 = 168.5, which the cast truncates to 168.
     */
    private static int getToolBarHeight(Context context) {
        if (toolBarHeight > 0) {
            return toolBarHeight;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, and that selects the fallback.
        int resId = resources.getIdentifier("action_bar_size", "dimen", "android");

        if (resId > 0) {
            toolBarHeight = resources.getDimensionPixelSize(resId);
        } else {
            toolBarHeight = (int) convertDpToPixel(context, DEFAULT_TOOLBAR_HEIGHT);
        }

        return toolBarHeight;
    }

    private static float convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 makes the caller's int cast round to the nearest pixel instead of truncating.
        // For example, 10dp at density 1.75 is 17.5, plus 0.5 gives 18.0, so the cast yields 18.
        float px = dp * metrics.density + 0.5f;
        return px;
    }

}
