/*
 * Declares a typed handle for the content_lockup_layout views. Each view of that layout is a
 * public final field, and the handle carries one bindable ContentLockupItem. Callers get an
 * instance from an inflate overload, which builds the layout, or from bind, which attaches to a
 * view already built from it. Both paths go through the data binding library with
 * R.layout.content_lockup_layout. The fields only hold references; the views are filled when a
 * subclass's setContentItem stores an item and a rebind runs.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem;
import com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ContentLockupBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorderLockup;

  @NonNull
  public final LinearLayout channelReadTimeFrame;

  @NonNull
  public final ViceTextView channelText;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final CardView containerVideoImage;

  @NonNull
  public final AppCompatImageView imageviewVideoHeroImage;

  @NonNull
  public final PercentFrameLayout imageviewVideoHeroImageFrame;

  @NonNull
  public final PlayDurationWidgetView playDurationWidget;

  @NonNull
  public final ViceTextView readTime;

  @NonNull
  public final ViceTextView textviewEpisodeText;

  @NonNull
  public final ViceTextView textviewVideoDekText;

  @NonNull
  public final ViceTextView titleTextview;

  /**
   * Holds the last item passed to setContentItem. It is null until one is set, and getContentItem
   * returns it unchanged.
   */
  @Bindable
  protected ContentLockupItem mContentItem;

  @Nullable
  public ContentLockupItem getContentItem() {
    return mContentItem;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind. Passing null clears
   * the bound views on the next pass.
   */
  public abstract void setContentItem(@Nullable ContentLockupItem ContentItem);

  /**
   * Only stores the views it is given, each into the field of the same name, so callers must keep
   * this exact parameter order. _localFieldCount is how many observable slots the base class
   * tracks for change listeners.
   */
  protected ContentLockupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBorderLockup, LinearLayout channelReadTimeFrame, ViceTextView channelText,
      LinearLayout containerTitle, CardView containerVideoImage,
      AppCompatImageView imageviewVideoHeroImage,
      PercentFrameLayout imageviewVideoHeroImageFrame,
      PlayDurationWidgetView playDurationWidget, ViceTextView readTime,
      ViceTextView textviewEpisodeText, ViceTextView textviewVideoDekText,
      ViceTextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorderLockup = bottomBorderLockup;
    this.channelReadTimeFrame = channelReadTimeFrame;
    this.channelText = channelText;
    this.containerTitle = containerTitle;
    this.containerVideoImage = containerVideoImage;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
    this.imageviewVideoHeroImageFrame = imageviewVideoHeroImageFrame;
    this.playDurationWidget = playDurationWidget;
    this.readTime = readTime;
    this.textviewEpisodeText = textviewEpisodeText;
    this.textviewVideoDekText = textviewVideoDekText;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public static ContentLockupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which stays null unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLockupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must still
    // add the returned root view to a parent.
    return ViewDataBinding.<ContentLockupBinding>inflateInternal(inflater, R.layout.content_lockup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLockupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLockupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<ContentLockupBinding>inflateInternal(inflater, R.layout.content_lockup_layout, null, false, component);
  }

  public static ContentLockupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLockupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from content_lockup_layout, and the cast relies on
    // the library returning a binding for that layout.
    return (ContentLockupBinding)bind(component, view, R.layout.content_lockup_layout);
  }
}
