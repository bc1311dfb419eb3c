/*
 * Listener that resets the given view's vertical translation to zero when an animation ends,
 * undoing any slide offset.
 */
package com.welteno.photovault.utils.videoplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideControlsListener(
    private val subViewParent: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        subViewParent.translationY = 0f
    }
}
