/*
 * Text view that reads a typeface style, text, outline color and outline width from XML and
 * applies the typeface and text once at construction. When the width is positive, it paints its
 * text twice per frame: a fill pass, then a stroke pass in the outline color drawn on top.
 */
package com.torderex.sharedcode.ui.widgets.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torderex.sharedcode.R
import com.torderex.sharedcode.utils.TypefaceManager

class ViceTextView : AppCompatTextView {
    private var typeface: Int = -1
    private var text: String? = ""
    private var textColor: Int = 0
    private var outlineColor: Int = 0
    private var outlineWidth = 0F

    private var isDrawing = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ViceTextView,
                defStyleAttr,
                0
            )
            typeface = array.getInt(R.styleable.ViceTextView_typefaceStyle, 0)
            text = array.getString(R.styleable.ViceTextView_text)
            outlineColor = array.getColor(R.styleable.ViceTextView_outlineColor, currentTextColor)
            // With no attribute the width is -1, which keeps onDraw on the single plain pass.
            outlineWidth = array.getFloat(R.styleable.ViceTextView_outlineWidth, -1F)
            array.recycle()
        }
        onInitTypeface(context)
    }

    /**
     * setTextColor inside onDraw calls invalidate, so without this guard every frame would
     * schedule another one.
     */
    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        if (outlineWidth > 0F) {
            isDrawing = true
            paint.style = Paint.Style.FILL
            super.onDraw(canvas) // Draws inner fill
            // Kept as the whole color list so state-dependent colors return intact after the
            // outline pass.
            val innerColor = textColors

            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outlineWidth
            setTextColor(outlineColor)
            super.onDraw(canvas) // Draws outline
            setTextColor(innerColor) // Set color back
            isDrawing = false
        } else {
            super.onDraw(canvas)
        }

    }

    private fun onInitTypeface(context: Context) {
        if (isInEditMode) {
            return
        }
        setTypeface(TypefaceManager.obtaintTypeface(context, typeface))
        // Not reached in layout preview. A missing text attribute gives null and leaves the text
        // alone, but a view built without attrs keeps the empty field and clears its text.
        text?.let { setText(it) }
    }
}
