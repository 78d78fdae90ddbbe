package com.elneren.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * Frame around a video picture: pinch zooms its children (1x to MAX_SCALE), a drag pans them while
 * zoomed, a double tap resets, and a single tap is reported to the screen-wide listener set with
 * setZoomDragFrameInterface (screens use it to show or hide their controls).
 */
class ZoomDragFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_SCALE = 4f

        /**
         * Shared by every instance; the last screen to set it receives the taps.
         */
        private var zoomDragFrameInterface: ZoomDragFrameInterface? = null

        @JvmStatic
        fun setZoomDragFrameInterface(listener: ZoomDragFrameInterface?) {
            zoomDragFrameInterface = listener
        }
    }

    fun interface ZoomDragFrameInterface {
        fun onClick()
    }

    private var scale = 1f
    private var transX = 0f
    private var transY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            applyTransform()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            zoomDragFrameInterface?.onClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            reset()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            transX -= distanceX
            transY -= distanceY
            applyTransform()
            return true
        }
    })

    /**
     * Back to 1x with no offset.
     */
    fun reset() {
        scale = 1f
        transX = 0f
        transY = 0f
        applyTransform()
    }

    /**
     * The offset is clamped so the zoomed content always covers the frame.
     */
    private fun applyTransform() {
        val maxX = width * (scale - 1) / 2
        val maxY = height * (scale - 1) / 2
        transX = transX.coerceIn(-maxX, maxX)
        transY = transY.coerceIn(-maxY, maxY)
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                scaleX = scale
                scaleY = scale
                translationX = transX
                translationY = transY
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }
}
