/*
 * Connects UserInterestsActivity to its layout with ButterKnife. The constructor looks up the two
 * fields and hooks the save and cancel buttons to the activity's onClick, and unbind undoes all of
 * it so the activity no longer holds the views.
 */
package com.torderex.sharedcode.ui.interests;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

/**
 * Binds the activity's fields and click handlers.
 */
public class UserInterestsActivity_ViewBinding implements Unbinder {
  private UserInterestsActivity target;

  private View view2131363617;

  private View view2131362065;

  public UserInterestsActivity_ViewBinding(UserInterestsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserInterestsActivity_ViewBinding(final UserInterestsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view2131363617 = view;
    // The debouncing listener drops a click that follows another too closely; both buttons call
    // the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131362065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInterestsActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.recyclerView = null;

    view2131363617.setOnClickListener(null);
    view2131363617 = null;
    view2131362065.setOnClickListener(null);
    view2131362065 = null;
  }
}
