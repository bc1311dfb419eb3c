// Stand-in for the old ExoPlayer API, which can't be had here (only ExoPlayer 2.14+ is served, and it
// lacks ExoPlayerFactory, ExtractorMediaSource and Player.DefaultEventListener): the player
// calls PlayerHolder makes, with listeners told of state changes.
package com.google.android.exoplayer2

interface Player {
    var playWhenReady: Boolean
    val currentPosition: Long
    val currentWindowIndex: Int

    fun addListener(listener: EventListener)
    fun seekTo(windowIndex: Int, positionMs: Long)
    fun stop(reset: Boolean)

    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        fun onPlayerError(error: ExoPlaybackException) {}
    }

    abstract class DefaultEventListener : EventListener

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
