// Stand-in for the DayNightSwitch library, which isn't served here: a day/night toggle drawn as a track with a
// sun/moon knob; a tap flips it, tells the listener and animates the knob, reporting to the animation listener.
package com.vimalcvs.switchdn

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Keeps a night flag and a progress value from 0 to 1: a tap flips the flag and tells the listener
 * the new state at once, then a 400 ms animator moves progress from where it is toward the new
 * end. onDraw reads progress to blend the track and knob colours and slide the knob, on a size
 * that asks 56 by 28 dp of its parent.
 */
class DayNightSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var night = false
    private var progress = 0f // 0 = day, 1 = night
    private var listener: DayNightSwitchListener? = null
    private var animListener: DayNightSwitchAnimListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val argb = ArgbEvaluator()

    init { isClickable = true }

    fun setListener(listener: DayNightSwitchListener) { this.listener = listener }
    fun setAnimListener(listener: DayNightSwitchAnimListener) { animListener = listener }

    /** Sets the state without animation or callbacks. */
    fun setIsNight(isNight: Boolean) {
        night = isNight
        progress = if (isNight) 1f else 0f
        invalidate()
    }

    override fun performClick(): Boolean {
        night = !night
        listener?.onSwitch(night)
        ValueAnimator.ofFloat(progress, if (night) 1f else 0f).apply {
            duration = 400
            addUpdateListener {
                progress = it.animatedValue as Float
                animListener?.onAnimValueChanged(progress)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) { animListener?.onAnimStart() }
                override fun onAnimationEnd(animation: Animator) { animListener?.onAnimEnd() }
            })
            start()
        }
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((56 * d).toInt(), widthMeasureSpec), resolveSize((28 * d).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight.toFloat()
        val h = height - paddingTop - paddingBottom.toFloat()
        val r = minOf(w, h) / 2
        val left = paddingLeft.toFloat(); val top = paddingTop + (h - 2 * r) / 2
        paint.color = argb.evaluate(progress, 0xFF87CEEB.toInt(), 0xFF1B2A49.toInt()) as Int
        canvas.drawRoundRect(left, top, left + w, top + 2 * r, r, r, paint)
        paint.color = argb.evaluate(progress, 0xFFFFD54F.toInt(), 0xFFE0E0E0.toInt()) as Int
        canvas.drawCircle(left + r + (w - 2 * r) * progress, top + r, r * 0.8f, paint)
    }
}
