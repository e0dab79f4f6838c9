/*
 * Declares the view handles and the bound PlaylistItem for the wide playlist card, plus static
 * factories for R.layout.playlist_item_layout_wide. The shorter factories supply the default
 * binding component and forward to the longer ones, which ask ViewDataBinding to inflate or bind
 * that layout. The item can be read here, but setting it and scheduling the rebind happen in the
 * subclass.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

/**
 * Holds the views of layout playlist_item_layout_wide: the card, its image and the count label.
 */
public abstract class PlaylistItemWideBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ViceTextView textviewPlaylistCountBtn;

  /**
   * Observable item field; the subclass notifies property 1 whenever it is replaced.
   */
  @Bindable
  protected PlaylistItem mContentItem;

  /**
   * The views are passed in after mapping; _localFieldCount goes straight to ViewDataBinding.
   */
  protected PlaylistItemWideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView image, ViceTextView textviewPlaylistCountBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.textviewPlaylistCountBtn = textviewPlaylistCountBtn;
  }

  public abstract void setContentItem(@Nullable PlaylistItem contentItem);

  @Nullable
  public PlaylistItem getContentItem() {
    return mContentItem;
  }

  /**
   * A null root is allowed; attachToRoot controls whether the card joins it.
   */
  @NonNull
  public static PlaylistItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The wide layout id selects the binding class to build.
    return ViewDataBinding.<PlaylistItemWideBinding>inflateInternal(inflater, R.layout.playlist_item_layout_wide, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistItemWideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is not attached anywhere.
    return ViewDataBinding.<PlaylistItemWideBinding>inflateInternal(inflater, R.layout.playlist_item_layout_wide, null, false, component);
  }

  @NonNull
  public static PlaylistItemWideBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistItemWideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from playlist_item_layout_wide for this cast to fit.
    return (PlaylistItemWideBinding)bind(component, view, R.layout.playlist_item_layout_wide);
  }
}
