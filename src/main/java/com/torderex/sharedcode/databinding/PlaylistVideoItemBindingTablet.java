/*
 * Holds typed references to the seven views of the tablet playlist video item layout and the
 * PlaylistVideoItem they show. Unlike the phone variant, it has no dek text view. A concrete
 * subclass implements setContentItem and does the change tracking and view updates. Instances come
 * from inflate, which builds R.layout.playlist_video_item_layout_tablet, or from bind on a view
 * already inflated from that layout. The short overloads forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PlaylistVideoItemBindingTablet extends ViewDataBinding {
  @NonNull
  public final CardView containerPlaylistVideoItem;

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
   * Stays null until setContentItem is called. getContentItem hands back this same reference.
   */
  @Bindable
  protected PlaylistVideoItem mContentItem;

  /**
   * The base class uses _localFieldCount to size its table of watched objects. A subclass must
   * supply the views in this exact order, since five of them share view types and a swap would
   * compile silently.
   */
  protected PlaylistVideoItemBindingTablet(Object _bindingComponent, View _root,
      int _localFieldCount, CardView containerPlaylistVideoItem, ViceTextView contentHeader,
      AppCompatImageView contentImage, FrameLayout contentImageFrame, ViceTextView contentTitle,
      ViceTextView nowPlayingText, PlayDurationWidgetView playDurationWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPlaylistVideoItem = containerPlaylistVideoItem;
    this.contentHeader = contentHeader;
    this.contentImage = contentImage;
    this.contentImageFrame = contentImageFrame;
    this.contentTitle = contentTitle;
    this.nowPlayingText = nowPlayingText;
    this.playDurationWidget = playDurationWidget;
  }

  /**
   * Implementations accept null, register for the item's property changes and defer the view work
   * to a later binding pass.
   */
  public abstract void setContentItem(@Nullable PlaylistVideoItem contentItem);

  @Nullable
  public PlaylistVideoItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static PlaylistVideoItemBindingTablet inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters, and the caller adds the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistVideoItemBindingTablet inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistVideoItemBindingTablet>inflateInternal(inflater, R.layout.playlist_video_item_layout_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistVideoItemBindingTablet inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the inflated root has no parent layout parameters until it is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistVideoItemBindingTablet inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistVideoItemBindingTablet>inflateInternal(inflater, R.layout.playlist_video_item_layout_tablet, null, false, component);
  }

  @NonNull
  public static PlaylistVideoItemBindingTablet bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistVideoItemBindingTablet bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the tablet layout id, so the view passed in must come from
    // playlist_video_item_layout_tablet.
    return (PlaylistVideoItemBindingTablet)bind(component, view, R.layout.playlist_video_item_layout_tablet);
  }
}
