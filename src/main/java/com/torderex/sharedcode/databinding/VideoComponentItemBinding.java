/*
 * Declares the typed handle for the video_component_layout layout. It holds the layout's video
 * frames, thumbnail image and play icon, along with the VideoEmbedComponentItem being shown.
 * Static factories inflate the layout or bind an existing view and return the subclass instance.
 * That subclass's setContentItem observes the item and loads its thumbnail.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem;

public abstract class VideoComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final FrameLayout videoFrameContainer;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  @NonNull
  public final AppCompatImageView videoThumbnailPlay;

  /**
   * Holds the item last set through setContentItem and is returned by getContentItem; it may be
   * null.
   */
  @Bindable
  protected VideoEmbedComponentItem mContentItem;

  /**
   * The subclass supplies these views from its mapped array in exactly this order. It passes a
   * _localFieldCount of 1 for the one observed item.
   */
  protected VideoComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer, FrameLayout videoFrame, FrameLayout videoFrameContainer,
      AppCompatImageView videoThumbnail, FrameLayout videoThumbnailContainer,
      AppCompatImageView videoThumbnailPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.videoFrame = videoFrame;
    this.videoFrameContainer = videoFrameContainer;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailContainer = videoThumbnailContainer;
    this.videoThumbnailPlay = videoThumbnailPlay;
  }

  /**
   * Implemented by the subclass, which also registers for change notifications from the item.
   */
  public abstract void setContentItem(@Nullable VideoEmbedComponentItem contentItem);

  @Nullable
  public VideoEmbedComponentItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static VideoComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters.
    return ViewDataBinding.<VideoComponentItemBinding>inflateInternal(inflater, R.layout.video_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<VideoComponentItemBinding>inflateInternal(inflater, R.layout.video_component_layout, null, false, component);
  }

  @NonNull
  public static VideoComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from video_component_layout; a view from another layout would fail the
    // cast.
    return (VideoComponentItemBinding)bind(component, view, R.layout.video_component_layout);
  }
}
