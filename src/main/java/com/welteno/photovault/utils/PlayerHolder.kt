/*
 * Owns one media player for a PlayerView and plays a single video URI with it, carrying the play
 * position and play flag across stop and start through a shared PlayerState. The constructor
 * creates the player, sets it on the view and keeps it only inside AudioFocusWrapper, together
 * with media-usage attributes and the AudioManager. start prepares a one-item source, restores the
 * saved window, position and play flag, and adds listeners on its first call. stop writes those
 * three values back before resetting the player, and release ends it. The listeners toast each
 * playback state and log states and errors.
 */
package com.welteno.photovault.utils

import android.app.AlertDialog
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.widget.Toast

import androidx.media.AudioAttributesCompat

import com.welteno.photovault.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class PlayerHolder(
    private val context: Context,
    private val playerState: PlayerState,
    private val playerView: PlayerView
) : AnkoLogger {

    private val audioFocusPlayer: ExoPlayer
    private var dialog: AlertDialog? = null
    private var loggingAttached = false

    init {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val audioAttributes =
            AudioAttributesCompat.Builder()
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .build()

        // The raw player is set on the view before it is wrapped, so the view renders it, while
        // start, stop and release here go through the wrapper that getAudioFocusPlayer also
        // returns.
        audioFocusPlayer = AudioFocusWrapper(
            audioAttributes,
            am,
            ExoPlayerFactory.newSimpleInstance(context, DefaultTrackSelector()).also { playerView.player = it })
        info { "SimpleExoPlayer created" }
    }

    private fun attachLogging(exoPlayer: ExoPlayer) {

        // Toasts follow playWhenReady. While buffering, this listener shows the loading or
        // loading-end message, and when ready it shows started or paused. Both ended and
        // ready-while-playing also dismiss the loading dialog, and the idle state shows nothing.
        exoPlayer.addListener(object : Player.DefaultEventListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> if (playWhenReady) {
                        Toast.makeText(context, R.string.msg_playback_Loading, Toast.LENGTH_SHORT).show()
                    } else if (!playWhenReady) {
                        Toast.makeText(context, R.string.msg_playback_Loading_end, Toast.LENGTH_SHORT).show()
                    }
                    Player.STATE_ENDED -> {
                        hideLoading()
                        Toast.makeText(context, R.string.msg_playback_ended, Toast.LENGTH_SHORT).show()
                    }
                    Player.STATE_READY -> if (playWhenReady) {
                        hideLoading()
                        Toast.makeText(context, R.string.msg_playback_started, Toast.LENGTH_SHORT).show()
                    } else if (!playWhenReady) {
                        Toast.makeText(context, R.string.msg_playback_paused, Toast.LENGTH_SHORT).show()
                    }

                }
            }

        })


        // Logs each error and each state change through AnkoLogger, naming the state and using ?
        // for any value outside the four known states.
        exoPlayer.addListener(object : Player.DefaultEventListener() {
            override fun onPlayerError(error: ExoPlaybackException) {
                info { "playerError: $error" }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                info { "playerStateChanged: ${getStateString(playbackState)}, $playWhenReady" }
            }

            fun getStateString(state: Int) = when (state) {
                Player.STATE_BUFFERING -> "STATE_BUFFERING"
                Player.STATE_ENDED -> "STATE_ENDED"
                Player.STATE_IDLE -> "STATE_IDLE"
                Player.STATE_READY -> "STATE_READY"
                else -> "?"
            }
        })
    }

    /**
     * Wraps the single extractor source in a concatenating source, so the player always receives a
     * playlist of one item.
     */
    private fun buildMediaSource(videoUri: String): MediaSource {


        val mediaSources = ArrayList<MediaSource>()
        mediaSources.add(createExtractorMediaSource(Uri.parse(videoUri)))

        return ConcatenatingMediaSource(
            *mediaSources.toTypedArray()
        )
    }

    /**
     * The second argument to DefaultDataSourceFactory is the user-agent string it sends on network
     * requests.
     */
    private fun createExtractorMediaSource(uri: Uri): MediaSource =
        ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(context, "exoplayer-learning")
        ).createMediaSource(uri)

    fun getAudioFocusPlayer(): ExoPlayer {
        return audioFocusPlayer
    }

     fun showLoading(message: String? = "Loading") {
    }

    fun hideLoading() {
        dialog?.dismiss()
    }

    /**
     * Saves nothing to PlayerState, so call stop first when the position should survive.
     */
    fun release() {
        audioFocusPlayer.release()
        info { "SimpleExoPlayer is released" }
    }

    fun start(videoUri: String) {
        showLoading()
        audioFocusPlayer.prepare(buildMediaSource(videoUri))
        // Applying the saved values after prepare puts playback back at the stored window and
        // position and resumes or stays paused as before.
        playerState.let {
            audioFocusPlayer.playWhenReady = it.whenReady
            audioFocusPlayer.seekTo(it.window, it.position)

        }

        // The player keeps its listeners across stop, so they are added on the first start only.
        if (!loggingAttached) attachLogging(audioFocusPlayer)
        loggingAttached = true
        info { "SimpleExoPlayer is started" }
    }

    /**
     * State is read before stop(true), because the reset drops the media and position, so reading
     * afterwards would lose the last spot.
     */
    fun stop() {
        playerState.position = audioFocusPlayer.currentPosition
        playerState.window = audioFocusPlayer.currentWindowIndex
        playerState.whenReady = audioFocusPlayer.playWhenReady

        audioFocusPlayer.stop(true)
        info { "SimpleExoPlayer is stopped" }
    }

}
