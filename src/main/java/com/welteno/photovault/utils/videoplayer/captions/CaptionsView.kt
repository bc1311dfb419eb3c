package com.welteno.photovault.utils.videoplayer.captions

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The caption line drawn over the video by BetterVideoPlayer, which sets its colour and size from
 * the bvp_captionColor and bvp_captionSize attributes.
 */
class CaptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Clears the caption shown and hides the view, so no stale line stays over the video.
     */
    fun removeCaptions() {
        text = ""
        visibility = GONE
    }
}
