// Stand-in for the BubbleShowCase library, which isn't served here: collects a tour bubble's settings and shows it.
package com.elconfidencial.bubbleshowcase

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var titleText: String? = null
    internal var descriptionText: String? = null
    internal var bubbleColor = Color.DKGRAY
    internal var bubbleTextColor = Color.WHITE
    internal var closeImage: Drawable? = null
    internal var bubbleListener: BubbleShowCaseListener? = null
    internal var showOnceId: String? = null
    internal var target: View? = null
    /** Set by a sequence: called once this bubble is dismissed or skipped. */
    internal var onDone: (() -> Unit)? = null

    fun title(title: String) = apply { titleText = title }
    fun description(description: String) = apply { descriptionText = description }
    fun backgroundColor(color: Int) = apply { bubbleColor = color }
    fun textColor(color: Int) = apply { bubbleTextColor = color }
    fun closeActionImage(image: Drawable?) = apply { closeImage = image }
    fun listener(listener: BubbleShowCaseListener) = apply { bubbleListener = listener }
    /** The bubble is shown only the first time for this id (remembered in SharedPreferences). */
    fun showOnce(id: String) = apply { showOnceId = id }
    fun targetView(view: View) = apply { target = view }

    fun show(): BubbleShowCase = BubbleShowCase(this).also { it.show() }
}
