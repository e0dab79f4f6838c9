/*
 * Dialog that shows how many temporary passes remain, read from the TempPassManager singleton when
 * the dialog is created. The close button dismisses it. The activate button asks the manager to
 * start activation, shows a progress layout and makes the dialog non-cancelable; the dialog does
 * not dismiss itself after that.
 */
package com.torderex.sharedcode.utils.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;

public class TempPassCounterDialog extends Dialog {
    @BindView(R.id.close_button)
    ImageButton closeButton;

    @BindView(R.id.activate_pass_btn)
    TextView activatePassBtn;

    @BindView(R.id.pass_counter_text)
    TextView passCounterText;

    @BindView(R.id.progress_container_layout)
    FrameLayout progressContainerLayout;

    /**
     * This is a shared singleton: the pass count and activation live in the manager, not in the
     * dialog.
     */
    private TempPassManager tempPassManager = TempPassManager.INSTANCE;

    public TempPassCounterDialog(Context context) {
        super(context, R.style.CounterDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_temppass_counter);


        // Views must be bound before the listeners below are attached, or the fields would still
        // be null.
        ButterKnife.bind(this);

        closeButton.setOnClickListener(view -> this.dismiss());
        activatePassBtn.setOnClickListener(this::activatePassPressed);
        // The count is read once here and is not refreshed while the dialog stays open.
        passCounterText.setText(String.valueOf(tempPassManager.getCurrentTempPassAvailable()));
    }

    private void activatePassPressed(View v) {
        tempPassManager.triggerTempPassActivation();
        progressContainerLayout.setVisibility(View.VISIBLE);
        // From here on, back presses and outside taps no longer close the dialog, and nothing in
        // this class undoes that.
        setCancelable(false);
    }
}
