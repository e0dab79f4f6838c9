/*
 * Connects a NotificationsActivity to the views of its layout and routes their clicks back to it,
 * then undoes both on unbind. The constructor finds each required view by id under a root view and
 * assigns it, typed, to a field of the activity. Four views also get a debouncing click listener
 * that forwards to the activity's single onClick, and a fifth view is bound only for that
 * listener. Each clicked view is kept in a view7f0a field so unbind can detach its listener.
 * unbind may run once; after that the target is null and a second call throws.
 */
package com.torderex.sharedcode.ui.notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceSwitchCompat;

public class NotificationsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how unbind detects that
   * the bindings were already released.
   */
  private NotificationsActivity target;

  /**
   * This and the four fields below keep each view that has a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View view7f0a00f9;

  private View view7f0a05de;

  private View view7f0a077d;

  private View view7f0a0809;

  private View view7f0a02e5;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(final NotificationsActivity target,
      View source) {
    this.target = target;

    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.pushNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'", ViceSwitchCompat.class);
    // The view is found untyped first because the same instance is needed both for the typed field
    // and for the listener; the message names the field and onClick so a failed lookup reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.breaking_news_container, "field 'breakingNewsContainer' and method 'onClick'");
    target.breakingNewsContainer = Utils.castView(view, R.id.breaking_news_container, "field 'breakingNewsContainer'", LinearLayout.class);
    view7f0a00f9 = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart from the
    // View it receives; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.breakingNewsSwitch = Utils.findRequiredViewAsType(source, R.id.breaking_news_switch, "field 'breakingNewsSwitch'", ViceSwitchCompat.class);
    target.breakingNewsHeaderTextView = Utils.findRequiredViewAsType(source, R.id.breaking_news_header_tv, "field 'breakingNewsHeaderTextView'", TextView.class);
    target.breakingNewsSubHeaderTextView = Utils.findRequiredViewAsType(source, R.id.breaking_news_subheader_tv, "field 'breakingNewsSubHeaderTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_stories_container, "field 'topStoriesContainer' and method 'onClick'");
    target.topStoriesContainer = Utils.castView(view, R.id.top_stories_container, "field 'topStoriesContainer'", LinearLayout.class);
    view7f0a077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topStoriesSwitch = Utils.findRequiredViewAsType(source, R.id.top_stories_switch, "field 'topStoriesSwitch'", ViceSwitchCompat.class);
    target.topStoriesHeaderTextView = Utils.findRequiredViewAsType(source, R.id.top_stories_header_tv, "field 'topStoriesHeaderTextView'", TextView.class);
    target.topStoriesSubHeaderTextView = Utils.findRequiredViewAsType(source, R.id.top_stories_subheader_tv, "field 'topStoriesSubHeaderTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vice_spotlight_container, "field 'viceSpotlightContainer' and method 'onClick'");
    target.viceSpotlightContainer = Utils.castView(view, R.id.vice_spotlight_container, "field 'viceSpotlightContainer'", LinearLayout.class);
    view7f0a0809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viceSpotlightSwitch = Utils.findRequiredViewAsType(source, R.id.vice_spotlight_switch, "field 'viceSpotlightSwitch'", ViceSwitchCompat.class);
    target.viceSpotlightHeaderTextView = Utils.findRequiredViewAsType(source, R.id.vice_spotlight_header_tv, "field 'viceSpotlightHeaderTextView'", TextView.class);
    target.viceSpotlightSubHeaderTextView = Utils.findRequiredViewAsType(source, R.id.vice_spotlight_subheader_tv, "field 'viceSpotlightSubHeaderTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_settings_tv, "field 'goToSettingsTextView' and method 'onClick'");
    target.goToSettingsTextView = Utils.castView(view, R.id.go_to_settings_tv, "field 'goToSettingsTextView'", TextView.class);
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.notificationsContainer = Utils.findRequiredViewAsType(source, R.id.notifications_container, "field 'notificationsContainer'", LinearLayout.class);
    target.notificationsDisabledContainer = Utils.findRequiredViewAsType(source, R.id.notifications_disabled_container, "field 'notificationsDisabledContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toastTexview = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTexview'", TextView.class);
    // This container has no field on the activity, only a click handler, so its view is kept in
    // view7f0a05de alone.
    view = Utils.findRequiredView(source, R.id.push_notifications_container, "method 'onClick'");
    view7f0a05de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // Reads and clears this.target before touching any field, so a repeated unbind fails here
    // instead of writing into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbind.
    target.parentLayout = null;
    target.coordinatorLayout = null;
    target.pushNotificationsSwitch = null;
    target.breakingNewsContainer = null;
    target.breakingNewsSwitch = null;
    target.breakingNewsHeaderTextView = null;
    target.breakingNewsSubHeaderTextView = null;
    target.topStoriesContainer = null;
    target.topStoriesSwitch = null;
    target.topStoriesHeaderTextView = null;
    target.topStoriesSubHeaderTextView = null;
    target.viceSpotlightContainer = null;
    target.viceSpotlightSwitch = null;
    target.viceSpotlightHeaderTextView = null;
    target.viceSpotlightSubHeaderTextView = null;
    target.goToSettingsTextView = null;
    target.notificationsContainer = null;
    target.notificationsDisabledContainer = null;
    target.toolbar = null;
    target.toastTexview = null;

    // The listeners are anonymous classes that capture the target, so they are removed from each
    // view before the references are cleared.
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a077d.setOnClickListener(null);
    view7f0a077d = null;
    view7f0a0809.setOnClickListener(null);
    view7f0a0809 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
    view7f0a05de.setOnClickListener(null);
    view7f0a05de = null;
  }
}
