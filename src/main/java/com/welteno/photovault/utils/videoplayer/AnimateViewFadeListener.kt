/*
 * Listener that sets the wrapped view's visibility to the value given at construction once an
 * animation ends, completing a fade.
 */
package com.welteno.photovault.utils.videoplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class AnimateViewFadeListener(
    private val view: View,
    private val viewVisibility: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = viewVisibility
    }
}
