/*
 * Reads its colours, label and text size once from ViewfinderView attributes, with fallbacks, then
 * redraws itself about every 20 ms to animate the laser. Each pass fills four mask bands around
 * the square from getFramingRect, strokes its border, draws L-shaped corners, moves the laser line
 * down and wraps it to the top, and writes the label under the square. One Paint is reused for
 * every shape, so each step sets the style and colour it needs.
 */
package com.google.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.elneren.shomecam.R

import kotlin.math.min

/**
 * 扫描框: darkens everything outside a centred square, draws its border, corners and a moving
 * laser line, and the label text below it.
 */
class ViewfinderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private val maskColor: Int
    private val frameColor: Int
    private val cornerColor: Int
    private val laserColor: Int
    private val labelText: String?
    private val labelTextColor: Int
    private val labelTextSize: Float
    /**
     * Laser distance in pixels from the top of the square, kept from 0 to one less than the
     * square's height.
     */
    private var laserOffset = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView)
        maskColor = a.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000)
        frameColor = a.getColor(R.styleable.ViewfinderView_frame_color, Color.WHITE)
        cornerColor = a.getColor(R.styleable.ViewfinderView_corner_color, Color.GREEN)
        laserColor = a.getColor(R.styleable.ViewfinderView_laser_color, Color.GREEN)
        labelText = a.getString(R.styleable.ViewfinderView_label_text)
        labelTextColor = a.getColor(R.styleable.ViewfinderView_label_text_color, Color.WHITE)
        labelTextSize = a.getDimension(R.styleable.ViewfinderView_label_text_size, 14 * density)
        a.recycle()
    }

    /** The square the user aims at: 70% of the shorter side, centred. */
    fun getFramingRect(): Rect {
        // Example: a 1080 by 1920 view gives side 756, left 162 and top 582.
        val side = (min(width, height) * 0.7f).toInt()
        val left = (width - side) / 2
        val top = (height - side) / 2
        return Rect(left, top, left + side, top + side)
    }

    override fun onDraw(canvas: Canvas) {
        val frame = getFramingRect()
        // Before layout, width and height are 0, so the square is empty; this return also comes
        // before postInvalidateDelayed, so no repeating redraw starts from such a pass.
        if (frame.isEmpty) return
        val w = width.toFloat()
        val h = height.toFloat()
        paint.style = Paint.Style.FILL
        paint.color = maskColor
        // Full-width bands above and below, and side bands only over the square's rows, so no area
        // is painted twice.
        canvas.drawRect(0f, 0f, w, frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), w, frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), w, h, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        paint.color = frameColor
        canvas.drawRect(frame, paint)

        paint.style = Paint.Style.FILL
        paint.color = cornerColor
        // Each corner is two rectangles forming an L, with arms one tenth of the side long and 4
        // dp thick.
        val len = frame.width() / 10f
        val thick = 4 * density
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        canvas.drawRect(l, t, l + len, t + thick, paint)
        canvas.drawRect(l, t, l + thick, t + len, paint)
        canvas.drawRect(r - len, t, r, t + thick, paint)
        canvas.drawRect(r - thick, t, r, t + len, paint)
        canvas.drawRect(l, b - thick, l + len, b, paint)
        canvas.drawRect(l, b - len, l + thick, b, paint)
        canvas.drawRect(r - len, b - thick, r, b, paint)
        canvas.drawRect(r - thick, b - len, r, b, paint)

        paint.color = laserColor
        // Example: at density 3 the step is 12 px; with a 756 px square the offset runs 12, 24,
        // ... 744, and the next step gives 756 % 756 = 0, back at the top.
        laserOffset = (laserOffset + (4 * density).toInt()) % frame.height()
        canvas.drawRect(l + thick, t + laserOffset, r - thick, t + laserOffset + 2 * density, paint)

        labelText?.let {
            paint.color = labelTextColor
            paint.textSize = labelTextSize
            paint.textAlign = Paint.Align.CENTER
            // The baseline sits two text sizes below the square's bottom edge.
            canvas.drawText(it, w / 2, b + 2 * labelTextSize, paint)
        }
        postInvalidateDelayed(20L)
    }
}
