/*
 * A FrameLayout that gets PromoTextBehavior by default, through the class annotation, when placed
 * in a CoordinatorLayout. The behavior watches an AppBarLayout sibling and, each time it changes,
 * measures how much of it is visible on screen: under half hides the frame with a shrinking fade,
 * and over half brings it back with an overshooting grow. hide and show share the flags mIsHiding
 * and mCancelled, so a show during a running hide cancels it without the hide's end setting the
 * view gone.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.appbar.AppBarLayout;

@CoordinatorLayout.DefaultBehavior(PromoFrameLayout.PromoTextBehavior.class)
public class PromoFrameLayout extends FrameLayout {

  public PromoFrameLayout(Context context) {
    super(context);
  }

  public PromoFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PromoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static class PromoTextBehavior extends CoordinatorLayout.Behavior<FrameLayout> {
    /**
     * Set in layoutDependsOn, which CoordinatorLayout calls before reporting changes; hide and
     * show act on this view.
     */
    FrameLayout mView;
    boolean mIsHiding;
    boolean mCancelled;

    public PromoTextBehavior() {
      mIsHiding = false;
      mCancelled = false;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout promoTextView, View dependency) {
      mView = promoTextView;
      return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final FrameLayout child, View dependency) {
      Rect rect = new Rect();
      dependency.getGlobalVisibleRect(rect);

      // For an app bar 400 px tall with 150 px visible the ratio is 0.375, which hides the frame;
      // exactly 0.5 changes nothing.
      float height = (float) dependency.getHeight();
      float visibleRatio = rect.height() / height;
      if (visibleRatio < 0.5f) {
        if (child.getVisibility() == View.VISIBLE) {
          hide();
        }
      }
      else {
        if (visibleRatio > 0.5f) {
          if (child.getVisibility() == View.GONE) {
            show();
          }
        }
      }
      // Returns false because only visibility and animation change here, not the child's size or
      // position.
      return false;
    }

    private void hide() {
      if (!mIsHiding && mView.getVisibility() == View.VISIBLE) {
        // Before the first layout, or in the layout editor, the view is hidden at once without
        // animating.
        if (!ViewCompat.isLaidOut(mView) || mView.isInEditMode()) {
          mView.setVisibility(View.GONE);
        }
        else {
          mView.animate().scaleY(0f).alpha(0f).setDuration(200L).setInterpolator(new FastOutLinearInInterpolator()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animator) {
              super.onAnimationStart(animator);
              mIsHiding = true;
              mCancelled = false;
              mView.setVisibility(View.VISIBLE);
            }

            public void onAnimationCancel(Animator animator) {
              super.onAnimationCancel(animator);
              mIsHiding = false;
              mCancelled = true;
            }

            // mCancelled stops a hide that show interrupted from setting the view GONE afterwards.
            public void onAnimationEnd(Animator animator) {
              super.onAnimationEnd(animator);
              mIsHiding = false;
              if (!mCancelled) {
                mView.setVisibility(View.GONE);
              }
            }
          });
        }
      }
    }

    private void show() {
      if (mIsHiding || mView.getVisibility() != View.VISIBLE) {
        if (!ViewCompat.isLaidOut(mView) || mView.isInEditMode()) {
          mView.setVisibility(View.VISIBLE);
          mView.setAlpha(1.0F);
          mView.setScaleY(1.0F);
          mView.setScaleX(1.0F);
        }
        else {
          // Cancelling a running hide triggers its onAnimationCancel, which marks that hide as
          // cancelled.
          mView.animate().cancel();
          // Scale and alpha are reset to zero only when the view was not visible, so a view caught
          // partway through a hide grows back from its current state.
          if (mView.getVisibility() != View.VISIBLE) {
            mView.setAlpha(0.0F);
            mView.setScaleY(0.0F);
          }
          mView.animate().scaleY(1.0F).alpha(1.0F).setDuration(200L).setInterpolator(new OvershootInterpolator(2.0F)).setListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animator) {
              super.onAnimationStart(animator);
              mView.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animator) {
              super.onAnimationEnd(animator);
            }
          });
        }
      }
    }
  }
}
