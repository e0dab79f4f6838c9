/*
 * Declares a typed handle for the condensed lockup layout, content_lockup_condensed_layout, bound
 * to a ContentLockupItemCondensed. Beyond the title, channel, read-time and image views, it also
 * exposes a divider and several frame containers. An inflate overload builds the layout, and bind
 * wraps a tree already built from it; both go through the data binding library. Views are only
 * referenced here, and they are filled once a subclass's setContentItem supplies an item.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed;
import com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ContentLockupCondensedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorderCondensed;

  @NonNull
  public final ViceTextView channelText;

  /**
   * This is the layout's root view; the implementing class passes it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final FrameLayout condensedLayout;

  @NonNull
  public final LinearLayout containerVideoImage;

  @NonNull
  public final ViceTextView dekTextview;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final RelativeLayout imageFrameRl;

  @NonNull
  public final AppCompatImageView imageviewVideoHeroImage;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final PlayDurationWidgetView playDurationWidget;

  @NonNull
  public final ViceTextView readTime;

  @NonNull
  public final ViceTextView textviewEpisodeText;

  @NonNull
  public final ViceTextView titleTextview;

  /**
   * Holds the last item given to setContentItem. It is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected ContentLockupItemCondensed mContentItem;

  @Nullable
  public ContentLockupItemCondensed getContentItem() {
    return mContentItem;
  }

  /**
   * The implementation stores the item, observes it for property changes and schedules a rebind. A
   * null item resets text, colors and lock state on the next pass.
   */
  public abstract void setContentItem(@Nullable ContentLockupItemCondensed ContentItem);

  /**
   * Each argument is assigned to the field of matching name, so subclasses must pass views in this
   * order. _localFieldCount tells the base class how many observable slots to track.
   */
  protected ContentLockupCondensedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBorderCondensed, ViceTextView channelText,
      FrameLayout condensedLayout, LinearLayout containerVideoImage, ViceTextView dekTextview,
      View divider, FrameLayout imageFrame, RelativeLayout imageFrameRl,
      AppCompatImageView imageviewVideoHeroImage, FrameLayout infoLayout,
      PlayDurationWidgetView playDurationWidget, ViceTextView readTime,
      ViceTextView textviewEpisodeText, ViceTextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorderCondensed = bottomBorderCondensed;
    this.channelText = channelText;
    this.condensedLayout = condensedLayout;
    this.containerVideoImage = containerVideoImage;
    this.dekTextview = dekTextview;
    this.divider = divider;
    this.imageFrame = imageFrame;
    this.imageFrameRl = imageFrameRl;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
    this.infoLayout = infoLayout;
    this.playDurationWidget = playDurationWidget;
    this.readTime = readTime;
    this.textviewEpisodeText = textviewEpisodeText;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public static ContentLockupCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLockupCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ContentLockupCondensedBinding>inflateInternal(inflater, R.layout.content_lockup_condensed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLockupCondensedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLockupCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ContentLockupCondensedBinding>inflateInternal(inflater, R.layout.content_lockup_condensed_layout, null, false, component);
  }

  public static ContentLockupCondensedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLockupCondensedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from content_lockup_condensed_layout. The cast
    // depends on the library returning a binding made for that layout.
    return (ContentLockupCondensedBinding)bind(component, view, R.layout.content_lockup_condensed_layout);
  }
}
