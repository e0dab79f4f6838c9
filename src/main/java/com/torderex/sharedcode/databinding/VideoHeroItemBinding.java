/*
 * Holds typed references to the nine views of the video_hero_item layout and to the VideoHeroItem
 * they display. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory reaches ViewDataBinding with the layout id fixed,
 * so callers never pass a layout. The overloads without a component forward the default binding
 * component to their deprecated counterparts. The concrete subclass supplies setContentItem, which
 * stores the item in the protected field that getContentItem reads back.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.video.adapter.binders.VideoHeroItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class VideoHeroItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout condensedFrame;

  @NonNull
  public final LinearLayout condensedMetaLayout;

  @NonNull
  public final ViceTextView contributorTv;

  @NonNull
  public final ViceTextView descriptionContent;

  @NonNull
  public final ViceTextView heroTitleTextView;

  @NonNull
  public final LinearLayout layoutFrame;

  @NonNull
  public final RelativeLayout sectionContainer;

  @NonNull
  public final ViceTextView sectionTv;

  @NonNull
  public final View underlineView;

  @Bindable
  protected VideoHeroItem mContentItem;

  /**
   * Stores the views the subclass has already located, in parameter order. Four of them share the
   * ViceTextView type, so swapping two arguments still compiles but wires the wrong view to a
   * field.
   */
  protected VideoHeroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout condensedFrame, LinearLayout condensedMetaLayout, ViceTextView contributorTv,
      ViceTextView descriptionContent, ViceTextView heroTitleTextView, LinearLayout layoutFrame,
      RelativeLayout sectionContainer, ViceTextView sectionTv, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condensedFrame = condensedFrame;
    this.condensedMetaLayout = condensedMetaLayout;
    this.contributorTv = contributorTv;
    this.descriptionContent = descriptionContent;
    this.heroTitleTextView = heroTitleTextView;
    this.layoutFrame = layoutFrame;
    this.sectionContainer = sectionContainer;
    this.sectionTv = sectionTv;
    this.underlineView = underlineView;
  }

  /**
   * Abstract so the concrete binding decides how a new item marks itself dirty and schedules a
   * rebind.
   */
  public abstract void setContentItem(@Nullable VideoHeroItem contentItem);

  @Nullable
  public VideoHeroItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static VideoHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it; this follows the standard LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoHeroItemBinding>inflateInternal(inflater, R.layout.video_hero_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<VideoHeroItemBinding>inflateInternal(inflater, R.layout.video_hero_item, null, false, component);
  }

  public static VideoHeroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoHeroItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds video_hero_item content; the cast assumes
    // the view was inflated from that layout.
    return (VideoHeroItemBinding)bind(component, view, R.layout.video_hero_item);
  }
}
