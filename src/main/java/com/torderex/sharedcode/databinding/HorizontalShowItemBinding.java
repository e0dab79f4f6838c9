/*
 * Abstract binding for the shows_item layout, holding final references to the fourteen views that
 * a subclass supplies through the constructor. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with R.layout.shows_item and with either the default component from DataBindingUtil or the one
 * passed in. The ShowsItem property lives in mContentItem; the subclass writes it in
 * setContentItem and getContentItem reads it back.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowsItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class HorizontalShowItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerCard;

  @NonNull
  public final FrameLayout containerShowsImage;

  @NonNull
  public final View dummyView;

  @NonNull
  public final AppCompatImageView imageviewShowsImage;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final FrameLayout infoButtonFrame;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final LinearLayout infoLayoutBody;

  @NonNull
  public final AppCompatImageView showChannelLogo;

  @NonNull
  public final ViceTextView showDescription;

  @NonNull
  public final ViceTextView textviewEpisodeText;

  @NonNull
  public final ViceTextView vicetextviewShowTime;

  @NonNull
  public final ViceTextView vicetextviewShowTitle;

  /**
   * Holds the current item; it is written only by the subclass's setContentItem, and the getter
   * returns this same reference.
   */
  @Bindable
  protected ShowsItem mContentItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; each
   * view field is assigned once here and never changes.
   */
  protected HorizontalShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout containerCard, FrameLayout containerShowsImage,
      View dummyView, AppCompatImageView imageviewShowsImage, AppCompatImageView infoButton,
      FrameLayout infoButtonFrame, FrameLayout infoLayout, LinearLayout infoLayoutBody,
      AppCompatImageView showChannelLogo, ViceTextView showDescription,
      ViceTextView textviewEpisodeText, ViceTextView vicetextviewShowTime,
      ViceTextView vicetextviewShowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerCard = containerCard;
    this.containerShowsImage = containerShowsImage;
    this.dummyView = dummyView;
    this.imageviewShowsImage = imageviewShowsImage;
    this.infoButton = infoButton;
    this.infoButtonFrame = infoButtonFrame;
    this.infoLayout = infoLayout;
    this.infoLayoutBody = infoLayoutBody;
    this.showChannelLogo = showChannelLogo;
    this.showDescription = showDescription;
    this.textviewEpisodeText = textviewEpisodeText;
    this.vicetextviewShowTime = vicetextviewShowTime;
    this.vicetextviewShowTitle = vicetextviewShowTitle;
  }

  /**
   * The shown implementation stores the item, marks it dirty and requests a rebind; it does not
   * update the views at once.
   */
  public abstract void setContentItem(@Nullable ShowsItem contentItem);

  @Nullable
  public ShowsItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static HorizontalShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HorizontalShowItemBinding>inflateInternal(inflater, R.layout.shows_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied, and the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<HorizontalShowItemBinding>inflateInternal(inflater, R.layout.shows_item, null, false, component);
  }

  @NonNull
  public static HorizontalShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated, which must be the root of a shows_item layout.
    return (HorizontalShowItemBinding)bind(component, view, R.layout.shows_item);
  }
}
