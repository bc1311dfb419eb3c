// Stand-in for the old ExoPlayer API, which can't be had here (only ExoPlayer 2.14+ is served, and it
// lacks ExoPlayerFactory, ExtractorMediaSource and Player.DefaultEventListener): builds a player
// that only holds its state (source, play-when-ready, window, position) and decodes nothing.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context, trackSelector: DefaultTrackSelector): ExoPlayer = StateOnlyPlayer()
}

private class StateOnlyPlayer : ExoPlayer {
    private val listeners = ArrayList<Player.EventListener>()
    private var source: MediaSource? = null
    private var state = Player.STATE_IDLE
    private var position = 0L
    private var window = 0

    override var playWhenReady = false
        set(value) {
            if (field != value) { field = value; notifyState() }
        }
    override val currentPosition get() = position
    override val currentWindowIndex get() = window

    override fun addListener(listener: Player.EventListener) { listeners.add(listener) }

    override fun prepare(mediaSource: MediaSource) {
        source = mediaSource
        setState(Player.STATE_READY)
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        window = windowIndex
        position = positionMs
    }

    override fun stop(reset: Boolean) {
        if (reset) { source = null; window = 0; position = 0L }
        setState(Player.STATE_IDLE)
    }

    override fun release() {
        stop(true)
        listeners.clear()
    }

    private fun setState(newState: Int) {
        if (state != newState) { state = newState; notifyState() }
    }

    private fun notifyState() = listeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, state) }
}
