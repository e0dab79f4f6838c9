/*
 * Holds typed references to the nine views of video_item_layout, from the card container and image
 * down to the texts and the bookmark button, together with the VideoItem they show. Static
 * factories inflate the layout or attach to an existing view, and each one passes
 * R.layout.video_item_layout to ViewDataBinding. The overloads without a component forward the
 * default binding component. setContentItem is left to the subclass, which stores the item in
 * mContentItem, where getContentItem reads it.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkBtn;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final CardView containerVideoImage;

  @NonNull
  public final ViceTextView dekTv;

  @NonNull
  public final VideoDurationWidget durationWidget;

  @NonNull
  public final ViceTextView fromTv;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ViceTextView titleTv;

  @NonNull
  public final PercentageCropImageView videoImage;

  @Bindable
  protected VideoItem mContentItem;

  /**
   * Arguments are stored in order. The three ViceTextViews and the two FrameLayouts share types,
   * so a misordered call still compiles.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookmarkBtn, FrameLayout cardView, CardView containerVideoImage,
      ViceTextView dekTv, VideoDurationWidget durationWidget, ViceTextView fromTv,
      FrameLayout infoLayout, ViceTextView titleTv, PercentageCropImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBtn = bookmarkBtn;
    this.cardView = cardView;
    this.containerVideoImage = containerVideoImage;
    this.dekTv = dekTv;
    this.durationWidget = durationWidget;
    this.fromTv = fromTv;
    this.infoLayout = infoLayout;
    this.titleTv = titleTv;
    this.videoImage = videoImage;
  }

  /**
   * Abstract. The implementation also registers the item for change observation, so property
   * changes inside it lead to a rebind.
   */
  public abstract void setContentItem(@Nullable VideoItem contentItem);

  @Nullable
  public VideoItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item_layout, null, false, component);
  }

  public static VideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_item_layout.
    return (VideoItemBinding)bind(component, view, R.layout.video_item_layout);
  }
}
