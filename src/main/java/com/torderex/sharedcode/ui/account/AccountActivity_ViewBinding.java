/*
 * Finds the account activity's views under a root view, stores them in the activity's fields and
 * gives twelve of them a click listener that forwards to the activity's one onClick method. The
 * constructor does all binding at once. unbind later clears the same fields, detaches every
 * listener and drops the activity reference. The two steps must run in that order, and unbind must
 * run only once, since a second call throws.
 */
package com.torderex.sharedcode.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

/**
 * Binds the activity's fields and click handlers.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private AccountActivity target;

  /**
   * Each view field like this one keeps a clicked view only so unbind can detach its listener;
   * views with no activity field are reachable through nothing else.
   */
  private View view2131363532;

  private View view2131363534;

  private View view2131363535;

  private View view2131363536;

  private View view2131363537;

  private View view2131363538;

  private View view2131363539;

  private View view2131363540;

  private View view2131363541;

  private View view2131363542;

  private View view2131362180;

  private View view2131363543;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching view field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", ViceTextView.class);
    target.toastTexview = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTexview'", TextView.class);
    // Looked up once as a plain View, so the same object is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.data_privacy_settings, "field 'dataPrivacySettings' and method 'onClick'");
    target.dataPrivacySettings = Utils.castView(view, R.id.data_privacy_settings, "field 'dataPrivacySettings'", ViceTextView.class);
    view2131363532 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled it
    // after an earlier one. That state is shared by every such listener, so quick taps across
    // several views reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view through, so onClick must tell the twelve views
        // apart by the view itself.
        target.onClick(p0);
      }
    });
    // This view gets a listener but no activity field, so only the view field keeps it.
    view = Utils.findRequiredView(source, R.id.edition_container, "method 'onClick'");
    view2131363534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faq, "method 'onClick'");
    view2131363535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_vice, "method 'onClick'");
    view2131363536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions, "method 'onClick'");
    view2131363537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_app, "method 'onClick'");
    view2131363538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_support, "method 'onClick'");
    view2131363539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_notifications, "method 'onClick'");
    view2131363540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.your_interests, "method 'onClick'");
    view2131363541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vice_newsletters, "method 'onClick'");
    view2131363542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the data privacy view, the config view is both a field and a click target; the field
    // name is used as spelled.
    view = Utils.findRequiredView(source, R.id.config, "field 'configButtom' and method 'onClick'");
    target.configButtom = Utils.castView(view, R.id.config, "field 'configButtom'", ViceTextView.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_policy, "method 'onClick'");
    view2131363543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eight view fields so the activity no longer references the bound views.
    target.configButtom = null;
    target.coordinatorLayout = null;
    target.parentLayout = null;
    target.spinner = null;
    target.toolbar = null;
    target.appVersion = null;
    target.dataPrivacySettings = null;
    target.toastTexview = null;

    // Each anonymous listener captures the activity, so removing it cuts the path from the view
    // back to the activity before the view field is cleared.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131363534.setOnClickListener(null);
    view2131363534 = null;
    view2131363535.setOnClickListener(null);
    view2131363535 = null;
    view2131363536.setOnClickListener(null);
    view2131363536 = null;
    view2131363537.setOnClickListener(null);
    view2131363537 = null;
    view2131363538.setOnClickListener(null);
    view2131363538 = null;
    view2131363539.setOnClickListener(null);
    view2131363539 = null;
    view2131363540.setOnClickListener(null);
    view2131363540 = null;
    view2131363541.setOnClickListener(null);
    view2131363541 = null;
    view2131363542.setOnClickListener(null);
    view2131363542 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131363543.setOnClickListener(null);
    view2131363543 = null;
  }
}
