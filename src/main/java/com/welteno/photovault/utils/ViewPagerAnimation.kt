package com.welteno.photovault.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Slide-show page change: the page leaving shrinks and fades while the next one slides in.
 */
class ViewPagerAnimation : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        val scale = max(0.85f, 1 - abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 0.5f + (scale - 0.85f) / 0.15f * 0.5f
        // Keeps the shrinking page centred instead of drifting off with the scroll.
        val gap = page.width * (1 - scale) / 2
        page.translationX = if (position < 0) gap else -gap
    }
}
