/*
 * Closes the bubble showcase from each of the four callbacks implemented here (target, close icon,
 * dimmed background, bubble), so any of these taps closes the hint the same way.
 */
package com.welteno.photovault.activity

import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

class HideDocumentBubbleListener : BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }
}
