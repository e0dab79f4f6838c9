/*
 * Rewrites a ViceTextView's URL spans into click spans that pass the link's URL to a callback
 * instead of opening it. It then enables link movement so taps reach those spans.
 */
@file:JvmName("ViceTextViewKt")

package com.torderex.sharedcode.ui.widgets.views

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

fun ViceTextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannableText = SpannableStringBuilder.valueOf(text)
    for (span in spannableText.getSpans(0, spannableText.length, URLSpan::class.java)) {
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClicked?.let {
                        it(span.url)
                    }
                }
            },
            spannableText.getSpanStart(span),
            spannableText.getSpanEnd(span),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableText.removeSpan(span)
    }
    // Assigned back so the view shows the rewritten spans; with a null callback, taps on links do
    // nothing.
    text = spannableText
    this.movementMethod = LinkMovementMethod.getInstance()
}
