/*
 * Closes the bubble show-case on each of its four interactions: background dim, bubble, close icon
 * or target. Any tap only dismisses the hint and triggers nothing else.
 */
package com.welteno.photovault.activity

import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

class HidephotoBubbleListener: BubbleShowCaseListener {
    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }
}
