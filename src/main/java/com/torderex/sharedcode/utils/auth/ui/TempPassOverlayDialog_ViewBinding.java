/*
 * Fills the overlay dialog's eight view fields from required views under a root view and clears
 * them all on unbind. It sets no listeners; the dialog wires those itself in onCreate and
 * manageViewsAndListeners.
 */
package com.torderex.sharedcode.utils.auth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class TempPassOverlayDialog_ViewBinding implements Unbinder {
  private TempPassOverlayDialog target;

  public TempPassOverlayDialog_ViewBinding(TempPassOverlayDialog target) {
    // The decor view is the search root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TempPassOverlayDialog_ViewBinding(TempPassOverlayDialog target, View source) {
    this.target = target;

    // Each lookup throws with its description when the id is missing or has the wrong type, so a
    // layout that drops one of these ids fails during binding.
    target.tempPassOverlayTime = Utils.findRequiredViewAsType(source, R.id.temp_pass_overlay_time, "field 'tempPassOverlayTime'", TextView.class);
    target.activatePassBtn = Utils.findRequiredViewAsType(source, R.id.activate_pass_btn, "field 'activatePassBtn'", Button.class);
    target.tempPassSavelater = Utils.findRequiredViewAsType(source, R.id.temp_pass_savelater, "field 'tempPassSavelater'", TextView.class);
    // This field is declared as a plain View, so it is looked up without a type check. The bound
    // id is the container layout, not the text view inside it.
    target.tempPassSavelaterBtn = Utils.findRequiredView(source, R.id.temp_pass_savelater_layout, "field 'tempPassSavelaterBtn'");
    target.overlayPassCounterText = Utils.findRequiredViewAsType(source, R.id.overlay_pass_counter_text, "field 'overlayPassCounterText'", TextView.class);
    target.overlayPassTitleText = Utils.findRequiredViewAsType(source, R.id.temp_pass_overlay_title, "field 'overlayPassTitleText'", TextView.class);
    target.tempPassAmountOfPassesLayout = Utils.findRequiredViewAsType(source, R.id.amount_of_passes_layout, "field 'tempPassAmountOfPassesLayout'", LinearLayout.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TempPassOverlayDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, calling manageViewsAndListeners or updateCountDown would hit
    // null views.
    target.tempPassOverlayTime = null;
    target.activatePassBtn = null;
    target.tempPassSavelater = null;
    target.tempPassSavelaterBtn = null;
    target.overlayPassCounterText = null;
    target.overlayPassTitleText = null;
    target.tempPassAmountOfPassesLayout = null;
    target.closeButton = null;
  }
}
