// Stand-in for the BubbleShowCase library, which isn't served here: a tour bubble (title, description, close
// image) laid over the activity, which is dimmed but for the target view; the bubble sits just below or above
// the target and points at it.
package com.elconfidencial.bubbleshowcase

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows one tour bubble as a full-screen overlay on the activity's decor view, unless its showOnce
 * id is already marked in SharedPreferences; in that case it only calls onDone. The overlay dims
 * everything but the target, and each layout puts the bubble below a target in the upper half or
 * above one in the lower half, clamped to the overlay, with the arrow at that edge. Taps go to the
 * listener, or dismiss when none is set; dismiss removes the overlay once, then calls onDone.
 */
class BubbleShowCase internal constructor(private val builder: BubbleShowCaseBuilder) {
    private var overlay: View? = null

    internal fun show() {
        val activity = builder.activity
        val id = builder.showOnceId
        if (id != null) {
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (prefs.getBoolean(id, false)) { builder.onDone?.invoke(); return }
            prefs.edit().putBoolean(id, true).apply()
        }
        val o = Overlay(activity)
        overlay = o
        (activity.window.decorView as ViewGroup).addView(o, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Removes the bubble; in a sequence the next one follows. */
    fun dismiss() {
        val o = overlay ?: return
        overlay = null
        (o.parent as? ViewGroup)?.removeView(o)
        builder.onDone?.invoke()
    }

    /** Hands an event to the listener; without a listener every event dismisses the bubble. */
    private fun event(call: BubbleShowCaseListener.(BubbleShowCase) -> Unit) {
        val l = builder.bubbleListener
        if (l != null) l.call(this) else dismiss()
    }

    @SuppressLint("ViewConstructor", "ClickableViewAccessibility")
    private inner class Overlay(context: Context) : FrameLayout(context) {
        private val dp = resources.displayMetrics.density
        private val arrow = View(context)
        private val bubble = LinearLayout(context)

        init {
            val shape = GradientDrawable().apply { setColor(builder.bubbleColor); cornerRadius = 8 * dp }
            arrow.background = GradientDrawable().apply { setColor(builder.bubbleColor) }
            arrow.rotation = 45f
            arrow.alpha = 0f
            addView(arrow, LayoutParams((16 * dp).toInt(), (16 * dp).toInt()))
            val pad = (12 * dp).toInt()
            bubble.orientation = LinearLayout.VERTICAL
            bubble.background = shape
            bubble.setPadding(pad, pad, pad, pad)
            bubble.setOnClickListener { event { onBubbleClick(it) } }
            val head = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            head.addView(TextView(context).apply {
                text = builder.titleText; textSize = 18f; setTypeface(typeface, Typeface.BOLD); setTextColor(builder.bubbleTextColor)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            builder.closeImage?.let { image ->
                head.addView(ImageView(context).apply {
                    setImageDrawable(image)
                    setOnClickListener { event { onCloseActionImageClick(it) } }
                }, LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
            }
            bubble.addView(head)
            bubble.addView(TextView(context).apply {
                text = builder.descriptionText; textSize = 14f; setTextColor(builder.bubbleTextColor)
            })
            val margin = (16 * dp).toInt()
            addView(bubble, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(margin, 0, margin, 0) })
        }

        /** The target's bounds in this overlay's coordinates, or null when it has no size yet. */
        private fun targetRect(): Rect? {
            val t = builder.target ?: return null
            if (t.width == 0 && t.height == 0) return null
            val a = IntArray(2).also { t.getLocationInWindow(it) }
            val b = IntArray(2).also { getLocationInWindow(it) }
            val x = a[0] - b[0]; val y = a[1] - b[1]
            return Rect(x, y, x + t.width, y + t.height)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val r = targetRect() ?: return
            val gap = 10 * dp
            val below = r.centerY() < height / 2
            val edge = if (below) r.bottom + gap else r.top - gap
            val y = if (below) edge else edge - bubble.height
            bubble.translationY = y.coerceIn(0f, (height - bubble.height).coerceAtLeast(0).toFloat())
            arrow.alpha = 1f
            arrow.translationX = r.centerX() - arrow.width / 2f
            arrow.translationY = edge - arrow.height / 2f
        }

        /** Dims everything but the target. */
        override fun dispatchDraw(canvas: Canvas) {
            canvas.save()
            targetRect()?.let { canvas.clipOutRect(it) }
            canvas.drawColor(0x99000000.toInt())
            canvas.restore()
            super.dispatchDraw(canvas)
        }

        override fun onTouchEvent(e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_UP) {
                if (targetRect()?.contains(e.x.toInt(), e.y.toInt()) == true) event { onTargetClick(it) }
                else event { onBackgroundDimClick(it) }
            }
            return true
        }
    }

    private companion object {
        const val PREFS = "BubbleShowCasePrefs"
    }
}
