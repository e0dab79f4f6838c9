/*
 * Finds the fragment's pager and tab strip in the given view when constructed and writes them into
 * the fragment's fields. unbind clears those fields and drops the held fragment, so the fragment
 * can't be reached through this binding afterwards.
 */
package com.torderex.sharedcode.ui.feeds;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.LockableViewPager;

/**
 * Binds the fragment's pager and tabs.
 */
public class TabbedContainerFragment_ViewBinding implements Unbinder {
  private TabbedContainerFragment target;

  public TabbedContainerFragment_ViewBinding(final TabbedContainerFragment target, View source) {
    this.target = target;

    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'fragmentPager'", LockableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TabbedContainerFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPager = null;
    target.tabLayout = null;
  }
}
