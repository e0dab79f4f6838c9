/*
 * Finds the search screen's views in a view tree, stores them in SearchActivity's fields, and
 * sends clicks on the cast item, search box and back item to SearchActivity.onClick. Every lookup
 * uses ButterKnife's Utils, which throws if a required id is missing or the view is of a different
 * type. The three clickable views are kept in this object so unbind can detach their listeners.
 * unbind clears all bound fields and may run only once per binding.
 */
package com.torderex.sharedcode.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View castItemView;

  private View searchEditTextView;

  private View backItemView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this constructor runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched as a plain View first so that one reference can both be cast into the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.cast_item, "field 'castItem' and method 'onClick'");
    target.castItem = Utils.castView(view, R.id.cast_item, "field 'castItem'", FrameLayout.class);
    castItemView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    // onClick receives the clicked view and must use it to tell the three clickable sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    view = Utils.findRequiredView(source, R.id.search_bar_edit_text, "field 'searchEditText' and method 'onClick'");
    target.searchEditText = Utils.castView(view, R.id.search_bar_edit_text, "field 'searchEditText'", EditText.class);
    searchEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_search, "field 'viewPager'", ViewPager.class);
    target.searchResultsContainer = Utils.findRequiredViewAsType(source, R.id.search_results_container, "field 'searchResultsContainer'", LinearLayout.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_view_container, "field 'emptyContainer'", RelativeLayout.class);
    target.showMeSomethingContainer = Utils.findRequiredViewAsType(source, R.id.show_me_something_container, "field 'showMeSomethingContainer'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_search_tabs, "field 'tabLayout'", TabLayout.class);
    // This id comes from a different R class than the other ids, so the layout must contain a view
    // with that package's indicator_state id.
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
    // The back item gets a click listener but no field on the activity, so backItemView is the
    // only reference to it here.
    view = Utils.findRequiredView(source, R.id.back_item, "method 'onClick'");
    backItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing, so calling unbind again
    // throws instead of clearing a second time.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.castItem = null;
    target.customMediaRouteButton = null;
    target.searchEditText = null;
    target.viewPager = null;
    target.searchResultsContainer = null;
    target.emptyContainer = null;
    target.showMeSomethingContainer = null;
    target.tabLayout = null;
    target.indicatorStateView = null;

    // Removing the listeners drops the anonymous listeners' captured references to the activity.
    castItemView.setOnClickListener(null);
    castItemView = null;
    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
    backItemView.setOnClickListener(null);
    backItemView = null;
  }
}
