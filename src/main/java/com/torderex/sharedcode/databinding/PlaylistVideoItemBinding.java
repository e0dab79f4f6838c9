/*
 * Holds typed references to the eight views of the playlist video item layout and the
 * PlaylistVideoItem they display. Tracking changes and updating the views is left to a concrete
 * subclass that implements setContentItem. Callers get an instance from an inflate overload, which
 * builds the view tree from R.layout.playlist_video_item_layout, or from bind, which attaches to a
 * view already inflated from that layout. Each shorter overload forwards to a deprecated one,
 * passing DataBindingUtil.getDefaultComponent() as the component.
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
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem;
import com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class PlaylistVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView containerPlaylistVideoItem;

  @NonNull
  public final ViceTextView contentDek;

  @NonNull
  public final ViceTextView contentHeader;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final FrameLayout contentImageFrame;

  @NonNull
  public final ViceTextView contentTitle;

  @NonNull
  public final ViceTextView nowPlayingText;

  @NonNull
  public final PlayDurationWidgetView playDurationWidget;

  /**
   * The item last passed to setContentItem. It is null until an item is set, and getContentItem
   * returns this same reference.
   */
  @Bindable
  protected PlaylistVideoItem mContentItem;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches. The
   * view arguments are stored unchanged in the matching final fields, so a subclass must pass them
   * in exactly this order: several share a type, and a swap would still compile.
   */
  protected PlaylistVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerPlaylistVideoItem, ViceTextView contentDek, ViceTextView contentHeader,
      AppCompatImageView contentImage, FrameLayout contentImageFrame, ViceTextView contentTitle,
      ViceTextView nowPlayingText, PlayDurationWidgetView playDurationWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPlaylistVideoItem = containerPlaylistVideoItem;
    this.contentDek = contentDek;
    this.contentHeader = contentHeader;
    this.contentImage = contentImage;
    this.contentImageFrame = contentImageFrame;
    this.contentTitle = contentTitle;
    this.nowPlayingText = nowPlayingText;
    this.playDurationWidget = playDurationWidget;
  }

  /**
   * Implementations store the item, watch it for property changes and schedule a binding pass
   * rather than touching the views at once. Null is accepted.
   */
  public abstract void setContentItem(@Nullable PlaylistVideoItem contentItem);

  @Nullable
  public PlaylistVideoItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistVideoItemBinding>inflateInternal(inflater, R.layout.playlist_video_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistVideoItemBinding>inflateInternal(inflater, R.layout.playlist_video_item_layout, null, false, component);
  }

  @NonNull
  public static PlaylistVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks the binding up by this layout id, so the view must have been
    // inflated from playlist_video_item_layout for the cast to hold.
    return (PlaylistVideoItemBinding)bind(component, view, R.layout.playlist_video_item_layout);
  }
}
