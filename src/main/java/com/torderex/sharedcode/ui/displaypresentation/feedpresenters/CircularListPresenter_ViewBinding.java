/*
 * Connects a CircularListPresenter to its pager and its dot-indicator row by id, and clears both
 * fields on unbind, which may run only once.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class CircularListPresenter_ViewBinding implements Unbinder {
  private CircularListPresenter target;

  @UiThread
  public CircularListPresenter_ViewBinding(CircularListPresenter target) {
    // The presenter itself is the view searched for both ids.
    this(target, target);
  }

  @UiThread
  public CircularListPresenter_ViewBinding(CircularListPresenter target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws an IllegalStateException naming the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_content, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_page_indicator, "field 'pageIndicatorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularListPresenter target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicatorLayout = null;
  }
}
