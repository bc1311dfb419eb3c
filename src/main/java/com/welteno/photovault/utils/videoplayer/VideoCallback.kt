package com.welteno.photovault.utils.videoplayer

/**
 * Playback events from BetterVideoPlayer. Only onBuffering gets no player reference, just the
 * percent value.
 */
interface VideoCallback {
    /**
     * Invoked when playback starts.
     */
    fun onStarted(player: BetterVideoPlayer)

    /**
     * Invoked when playback is paused.
     */
    fun onPaused(player: BetterVideoPlayer)

    /**
     * Invoked repeatedly with the download progress percentage while buffering.
     */
    fun onBuffering(percent: Int)

    /**
     * Invoked when an exception occurs during playback or setup.
     */
    fun onError(
        player: BetterVideoPlayer,
        e: Exception
    )

    /**
     * Invoked when the base player prepares the media source.
     */
    fun onPrepared(player: BetterVideoPlayer)

    /**
     * Invoked when the base player is preparing the media source.
     */
    fun onPreparing(player: BetterVideoPlayer)

    /**
     * Invoked when the playback of the media source has completed.
     */
    fun onCompletion(player: BetterVideoPlayer)

    /**
     * Invoked when toolbar and bottom bar visibility changes.
     */
    fun onToggleControls(
        player: BetterVideoPlayer,
        isShowing: Boolean
    )
}
