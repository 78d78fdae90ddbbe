/*
 * Draws a 270-degree gauge: a light grey track, and over it a gradient arc that grows with
 * progress and ends in a round knob. onSizeChanged records the size and center and builds the
 * shader that onDraw uses. drawArc and drawPoint turn progress into an angle the same way and
 * inset by the same margin, so the knob sits on the arc's end.
 */
package com.elneren.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.elneren.shomecam.R

class GradientProgressbarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * A progress of MAX_VALUE gives the full sweep. Nothing clamps it, so larger values sweep
         * past MAX_ANGLE.
         */
        private const val MAX_VALUE = 200 //最大值
        private const val MAX_ANGLE = 270f //最大角度
        /**
         * Canvas angles run clockwise from three o'clock. Starting at 135 and sweeping 270 runs
         * from lower left over the top to lower right, leaving the gap at the bottom.
         */
        private const val START_ANGLE = 135f
    }

    private var width = 0f
    private var height = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var progress = 0f
    private var animator: ObjectAnimator? = null

    private var sweepGradient: SweepGradient? = null

    private val lineWidth = getDp(16f)
    private val pointWidth = getDp(2f)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineWidth.toFloat()
    }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EFEFEF")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineWidth.toFloat()
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = pointWidth.toFloat()
    }

    private val colors = intArrayOf(
        resources.getColor(R.color.progress_color_light),
        resources.getColor(R.color.progress_color_light),
        resources.getColor(R.color.progress_color_medium),
        resources.getColor(R.color.progress_color_medium),
        resources.getColor(R.color.progress_color_dark),
        resources.getColor(R.color.progress_color_dark)
    )

    private fun getDp(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 16dp at density 2.75 gives
        // 44.5, which becomes 44.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setSleepProgress(progress: Float) {
        // The property name "progress" makes ObjectAnimator call setProgress(Float) by reflection,
        // so renaming that setter breaks this animation.
        animator = ObjectAnimator.ofFloat(this, "progress", 0f, progress).apply {
            duration = 0
            interpolator = FastOutSlowInInterpolator()
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
        centerX = width / 2
        centerY = height / 2

        sweepGradient = SweepGradient(centerX, centerY, colors, null)
        val matrix = Matrix()
        // Rotating by 90 moves the gradient's seam to six o'clock, inside the arc's bottom gap, so
        // the light colors begin near the arc's start.
        matrix.setRotate(90f, centerX, centerY)
        sweepGradient!!.setLocalMatrix(matrix) //sweepGradient角度不再从0开始
        paint.shader = sweepGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画圆弧
        drawArc(canvas)
        //画点
        drawPoint(canvas)
    }

    private fun drawArc(canvas: Canvas) {
        // Example: a progress of 100 gives 100 × 270 / 200 = 135 degrees, which is half the track.
        val angle = progress * MAX_ANGLE / MAX_VALUE
        // Insetting by the stroke width plus the outline width keeps the round caps and the knob
        // inside the view bounds.
        val margin = (lineWidth + pointWidth).toFloat()
        canvas.run {
            //画背景
            drawArc(
                margin,
                margin,
                width - margin,
                height - margin,
                START_ANGLE,
                MAX_ANGLE,
                false,
                bgPaint
            )
            //画进度
            drawArc(
                margin,
                margin,
                width - margin,
                height - margin,
                START_ANGLE,
                angle,
                false,
                paint
            )
        }
    }

    private fun drawPoint(canvas: Canvas) {
        // With no progress there is no arc to measure, so no knob is drawn.
        if (progress <= 0) return
        //使用路径存储结束点的位置
        val cirlePath = Path()
        val angle = progress * MAX_ANGLE / MAX_VALUE
        val margin = (lineWidth + pointWidth).toFloat()
        cirlePath.addArc(
            margin,
            margin,
            width - margin,
            height - margin,
            START_ANGLE,
            angle
        )
        val pathMeasure = PathMeasure(cirlePath, false) //保存Path轨迹

        val pos = FloatArray(2) //坐标 点坐标
        pathMeasure.getPosTan(pathMeasure.length - 1, pos, null) //获的最后点坐标

        // The shared paint fills the knob in the dark color and is then switched back to a white
        // stroke for the outline. This also leaves it white and stroked for the next draw.
        pointPaint.color = resources.getColor(R.color.progress_color_dark)
        pointPaint.style = Paint.Style.FILL
        canvas.drawCircle(pos[0], pos[1], (lineWidth - pointWidth).toFloat(), pointPaint)
        pointPaint.color = Color.WHITE
        pointPaint.style = Paint.Style.STROKE
        canvas.drawCircle(pos[0], pos[1], (lineWidth - pointWidth).toFloat(), pointPaint)
    }
}
