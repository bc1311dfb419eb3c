/*
 * One Matrix holds the whole transform and is handed to the ImageView as its image matrix, while
 * zoom tracks the scale relative to the fitted picture. onDraw refits whenever the picture or view
 * size changes. Pinches and double taps pass through zoomBy, and drags post a translation. Both
 * then end in applyMatrix, which measures where the picture lies and shifts it back.
 */
package com.welteno.photovault.utils.multitouch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fits its picture, zooms it with a pinch (1x to 4x) or a double tap (2.5x, a
 * second double tap fits it again) and pans it with a drag while zoomed. The picture never leaves
 * a gap at an edge it could cover, and stays centred along a side narrower than the view.
 */
class ZoomClass @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val drawMatrix = Matrix()
    private var zoom = 1f
    /**
     * The drawable (compared by identity) and the view size that the last fit was computed for.
     */
    private var fittedFor: Drawable? = null
    private var fittedW = 0
    private var fittedH = 0

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        // Pans only while zoomed; at 1x the scroll is left unconsumed. The distances are the old
        // position minus the new one, hence the negation.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= 1f) return false
            drawMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // From 1x this zooms 2.5x around the tap; from any larger zoom, even a pinch to 1.2x,
            // it fits again.
            if (zoom > 1f) fit() else zoomBy(2.5f, e.x, e.y)
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onDraw(canvas: Canvas) {
        // A new picture or a new size starts again from the fitted view.
        if (drawable != null && (drawable !== fittedFor || width != fittedW || height != fittedH)) fit()
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // here.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun fit() {
        val d = drawable ?: return
        fittedFor = d
        fittedW = width
        fittedH = height
        zoom = 1f
        // A picture without intrinsic size, or an unmeasured view, gets the identity matrix; the
        // recorded zero size makes onDraw refit once a real size arrives.
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) {
            drawMatrix.reset()
        } else {
            // For example, a 2000x1000 picture in a 1000x1000 view becomes 1000x500 with a top
            // offset of 250.
            drawMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
            )
        }
        imageMatrix = drawMatrix
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        if (drawable == null) return
        // The matrix scales by the ratio actually allowed: at zoom 3, a factor of 2 gives f = 4/3,
        // and at 4x any enlargement gives f = 1.
        val target = (zoom * factor).coerceIn(1f, 4f)
        val f = target / zoom
        zoom = target
        drawMatrix.postScale(f, f, focusX, focusY)
        applyMatrix()
    }

    private fun applyMatrix() {
        val d = drawable ?: return
        val r = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(r)
        drawMatrix.postTranslate(shift(r.left, r.right, width.toFloat()), shift(r.top, r.bottom, height.toFloat()))
        imageMatrix = drawMatrix
    }

    /**
     * Per axis, a picture no wider than the view is centred: left 50 and right 850 in 1000 gives
     * +50. A wider one loses any gap: left 100 gives -100, and right 500 gives +500.
     */
    private fun shift(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }
}
