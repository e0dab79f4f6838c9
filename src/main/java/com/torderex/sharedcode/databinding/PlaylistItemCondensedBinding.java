/*
 * Declares the view handles and the bound PlaylistItem for the condensed playlist card, plus
 * static factories that inflate R.layout.playlist_carousel_item_layout or bind an existing view.
 * Each short factory fills in the default binding component and forwards to the full one, which
 * passes the layout id to ViewDataBinding. Setting the item is left to the subclass, which also
 * schedules the rebind.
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
 * Holds the views of layout playlist_carousel_item_layout: the card, its image and the count label.
 */
public abstract class PlaylistItemCondensedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ViceTextView textviewPlaylistCountBtn;

  @Bindable
  protected PlaylistItem mContentItem;

  /**
   * The views arrive already mapped from the layout; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected PlaylistItemCondensedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * root may be null; attachToRoot decides whether the inflated card is added to it.
   */
  @NonNull
  public static PlaylistItemCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistItemCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built, so it must be the layout this class
    // describes.
    return ViewDataBinding.<PlaylistItemCondensedBinding>inflateInternal(inflater, R.layout.playlist_carousel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistItemCondensedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistItemCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<PlaylistItemCondensedBinding>inflateInternal(inflater, R.layout.playlist_carousel_item_layout, null, false, component);
  }

  @NonNull
  public static PlaylistItemCondensedBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistItemCondensedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from playlist_carousel_item_layout for the cast to this type to fit.
    return (PlaylistItemCondensedBinding)bind(component, view, R.layout.playlist_carousel_item_layout);
  }
}
