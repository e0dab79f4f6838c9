package com.torderex.sharedcode.utils

import android.content.Context
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Manage all the toasts of the Application.
 *
 * @property context the context of the Application passed to the ToastManager
 * through it's class's instance creation.
 */

class ToastManager(val context: Context) {

  /**
   * Background style of a toast.
   * */
  enum class Type {
    SUCCESS, ERROR
  }

  /**
   * Snackbar view handler.
   *
   * @param view view the Snackbar is attached to.
   * @param text text message.
   * @param duration Snackbar display duration.
   *
   * @return snackbar instance with an applied view.
   * */
  fun makeSnackbar(view: View, text: String, duration: Int, type: Type): Snackbar {
    val snackbar = Snackbar.make(view, text, duration)

    val snackbarView = snackbar.view

    // The lookup can yield null, so the text styling below is skipped when the Snackbar layout has
    // no view with this id.
    val snackbarTextView =
      snackbarView.findViewById(com.torderex.sharedcode.R.id.snackbar_text) as TextView?

    snackbarTextView?.let {
      it.setTextColor(ContextCompat.getColor(context, com.torderex.sharedcode.R.color.white))
      it.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(com.torderex.sharedcode.R.dimen.toast_text)
      )
      it.typeface = TypefaceManager.obtaintTypefaceByName(
        context,
        "fonts/Roboto-Black.ttf"
      )

    }
    when (type) {
      Type.SUCCESS -> {
        snackbarView.setBackgroundColor(
          ContextCompat.getColor(
            context,
            com.torderex.sharedcode.R.color.toast_green
          )
        )
      }
      Type.ERROR -> {
        snackbarView.setBackgroundColor(
          ContextCompat.getColor(
            context,
            com.torderex.sharedcode.R.color.toast_red
          )
        )
      }
    }
    return snackbar
  }

  /**
   * Toast message handler for the standard Android Toast.
   *
   * @param msg text message
   * @param duration Toast display duration
   *
   * @return Toast instance with an applied view.
   * */
  fun makeToast(msg: String?, duration: Int, type: Type): Toast {
    val toast = Toast.makeText(context, msg, duration)

    // toast.view can be null; then neither the text styling nor the background colour is applied
    // and the toast keeps its default look.
    val view = toast.view
    val toastText = view?.findViewById(android.R.id.message) as TextView?

    toastText?.let {
      it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.torderex.sharedcode.R.dimen.toast_text))
      it.typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/Roboto-Black.ttf")
      it.setTextColor(ContextCompat.getColor(context, com.torderex.sharedcode.R.color.white))
      it.gravity = Gravity.START
      it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }
    when (type) {
      Type.SUCCESS -> {
        view?.setBackgroundColor(
          ContextCompat.getColor(
            context,
            com.torderex.sharedcode.R.color.toast_green
          )
        )
      }
      Type.ERROR -> {
        view?.setBackgroundColor(ContextCompat.getColor(context, com.torderex.sharedcode.R.color.toast_red))
      }
    }
    // Anchors the toast at the bottom and stretches it across the full width, with no offset.
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)

    return toast
  }

  /**
   * TextView message handler. In case if acquired overlapping, etc. when the native Toast is not suitable.
   *
   * @param textView bottom toast text view element.
   * @param msg text message
   * @param duration animation duration
   *
   * @returns nothing but calls the animation
   * */
  fun makeTextViewToast(textView: TextView, msg: String?, duration: Long, type: Type) {
    textView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      context.resources.getDimension(com.torderex.sharedcode.R.dimen.toast_text)
    )
    textView.typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/Roboto-Black.ttf")
    textView.setTextColor(ContextCompat.getColor(context, com.torderex.sharedcode.R.color.white))
    textView.text = msg
    when (type) {
      Type.SUCCESS -> {
        textView.setBackgroundColor(
          ContextCompat.getColor(
            context,
            com.torderex.sharedcode.R.color.toast_green
          )
        )
      }
      Type.ERROR -> {
        textView.setBackgroundColor(
          ContextCompat.getColor(
            context,
            com.torderex.sharedcode.R.color.toast_red
          )
        )
      }
    }
    // This sets the gravity of the text inside the view, not where the view sits on screen.
    textView.gravity = Gravity.BOTTOM or Gravity.FILL_HORIZONTAL
    showToastAnimation(textView, duration)
  }

  /**
   * custom Toast animation handler.
   *
   * @param textview bottom toast text view element.
   * @param duration animation duration
   *
   * @returns nothing but calls the animation
   * */
  private fun showToastAnimation(textview: TextView, duration: Long) {
    // Full sequence: fade in over duration, hold for 2250 ms, then fade out over duration. With a
    // duration of 300 the text is on screen for about 2850 ms.
    val fadeIn = AlphaAnimation(0.0f, 1.0f)
    fadeIn.duration = duration
    // fillAfter keeps the view at full opacity once the fade-in ends, instead of snapping back.
    fadeIn.fillAfter = true
    fadeIn.setAnimationListener(object : Animation.AnimationListener {

      override fun onAnimationStart(animation: Animation?) {
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        // Keep the toast visible for a while before fading it out
        val timer = object : CountDownTimer(2250L, 1) {
          override fun onFinish() {
            // Skips the fade-out if the view was already hidden meanwhile, for example by an
            // earlier hideToastAnimation call that set it to GONE, or if a later message has
            // started its own animation on the view.
            if (textview.visibility == View.VISIBLE && textview.animation === fadeIn) {
              hideToastAnimation(textview, duration)
            }
          }

          override fun onTick(millisUntilFinished: Long) {}

        }
        timer.start()
      }
    })

    // Made visible before the animation starts, because a GONE or INVISIBLE view would not show
    // the fade-in.
    textview.visibility = View.VISIBLE
    textview.startAnimation(fadeIn)
  }

  /**
   * custom Toast animation handler.
   *
   * @param textview bottom toast text view element.
   * @param duration animation duration
   *
   * @returns nothing but calls the toast hiding animation
   * */
  fun hideToastAnimation(textview: TextView, duration: Long) {
    // Public so callers can dismiss the text early. Once this fade-out has finished, the timer in
    // showToastAnimation finds the view GONE and skips its own fade-out.
    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.duration = duration
    // Holds alpha at 0 after the fade so the view does not flash back before GONE is applied.
    fadeOut.fillAfter = true

    fadeOut.setAnimationListener(object : Animation.AnimationListener {

      override fun onAnimationStart(animation: Animation) {
      }

      override fun onAnimationRepeat(animation: Animation) {
      }

      override fun onAnimationEnd(animation: Animation) {
        // GONE frees the layout space and makes the visibility check in the timer skip a second
        // fade-out.
        textview.visibility = View.GONE
      }
    })
    textview.startAnimation(fadeOut)
  }
}
