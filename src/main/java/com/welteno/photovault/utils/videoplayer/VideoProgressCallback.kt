package com.welteno.photovault.utils.videoplayer

/**
 * Receives the current position together with the total duration on each update.
 */
interface VideoProgressCallback {
    fun onProgressUpdate(position: Int, duration: Int)
}
