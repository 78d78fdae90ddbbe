package com.elneren.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.elneren.shomecam.R

/**
 * An icon button that writes its word (its content description) under its picture, in
 * android:textColor, so the word shows and hides with the button. The layout leaves room for the
 * word with paddingBottom.
 */
class WordImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        color = a.getColor(0, context.getColor(R.color.color_171717))
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription ?: return
        canvas.drawText(word, 0, word.length, width / 2f, height - paddingBottom / 2f - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
