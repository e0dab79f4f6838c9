/*
 * Connects a HeroItemPresenter to its inner frame by id, and clears that field on unbind, which
 * throws if called a second time.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class HeroItemPresenter_ViewBinding implements Unbinder {
  private HeroItemPresenter target;

  @UiThread
  public HeroItemPresenter_ViewBinding(HeroItemPresenter target) {
    // The presenter itself is the view searched for the id.
    this(target, target);
  }

  @UiThread
  public HeroItemPresenter_ViewBinding(HeroItemPresenter target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field when the id is missing or the view is not a
    // FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container_hero_item, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HeroItemPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
