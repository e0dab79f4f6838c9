/*
 * Binds the settings screen's views from an inflated layout into fields of SettingsActivity and
 * sends clicks on six of them to the activity's single onClick(View) method. The constructor looks
 * up each view by id and throws an IllegalStateException naming the field as soon as a view is
 * missing or has the wrong type. Views that get a listener are also kept in this object's own
 * fields, so unbind() can remove those listeners later. unbind() may be called only once, and
 * after it the activity's bound fields are null.
 */
package com.torderex.sharedcode.ui.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each view7f0a... field keeps a view that was given a click listener, so unbind() can remove
   * that listener after the activity's fields are nulled.
   */
  private View view7f0a0022;

  private View view7f0a0194;

  private View view7f0a0682;

  private View view7f0a009e;

  private View view7f0a0184;

  private View view7f0a05c7;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.settings_header, "field 'header'", ViceTextView.class);
    // The same local variable is reused for each clickable view: the view is looked up once, cast
    // into the activity field, and remembered for unbind().
    view = Utils.findRequiredView(source, R.id.about_button, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about_button, "field 'about'", ViceTextView.class);
    view7f0a0022 = view;
    // Every listener calls target.onClick, so the activity tells the buttons apart by the view it
    // receives. The debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_button, "field 'contact' and method 'onClick'");
    target.contact = Utils.castView(view, R.id.contact_button, "field 'contact'", ViceTextView.class);
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signin_signout_button, "field 'signInSignOut' and method 'onClick'");
    target.signInSignOut = Utils.castView(view, R.id.signin_signout_button, "field 'signInSignOut'", ViceTextView.class);
    view7f0a0682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version, "field 'appVersion' and method 'onClick'");
    target.appVersion = Utils.castView(view, R.id.app_version, "field 'appVersion'", ViceTextView.class);
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.providerLogo = Utils.findRequiredViewAsType(source, R.id.provider_logo, "field 'providerLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.config, "field 'configButtom' and method 'onClick'");
    target.configButtom = Utils.castView(view, R.id.config, "field 'configButtom'", ViceTextView.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.loginLayout = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
    // Only a listener is bound here, with no activity field, so view7f0a05c7 is the only reference
    // unbind() has for removing it.
    view = Utils.findRequiredView(source, R.id.privacy_and_terms_button, "method 'onClick'");
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target first makes a second unbind() fail with this exception instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.header = null;
    target.about = null;
    target.contact = null;
    target.signInSignOut = null;
    target.appVersion = null;
    target.providerLogo = null;
    target.configButtom = null;
    target.toolbar = null;
    target.spinner = null;
    target.loginLayout = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // without this step, the views would keep the activity reachable.
    view7f0a0022.setOnClickListener(null);
    view7f0a0022 = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a0682.setOnClickListener(null);
    view7f0a0682 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
  }
}
