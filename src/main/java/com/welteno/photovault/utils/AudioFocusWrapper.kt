package com.welteno.photovault.utils

import android.media.AudioManager

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import com.google.android.exoplayer2.ExoPlayer

/**
 * Wraps an ExoPlayer so it asks for audio focus before it plays: playback starts only when focus
 * is granted, pauses when focus is lost, and resumes when a short loss ends. Every other call goes
 * straight to the wrapped player.
 */
class AudioFocusWrapper(
    audioAttributes: AudioAttributesCompat,
    private val audioManager: AudioManager,
    private val player: ExoPlayer
) : ExoPlayer by player {

    // Set when a short loss paused playback, so regaining focus resumes it.
    private var resumeOnGain = false

    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        when (change) {
            AudioManager.AUDIOFOCUS_GAIN -> if (resumeOnGain) {
                resumeOnGain = false
                player.playWhenReady = true
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                resumeOnGain = player.playWhenReady
                player.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                resumeOnGain = false
                player.playWhenReady = false
                abandonFocus()
            }
        }
    }

    private val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(audioAttributes)
        .setOnAudioFocusChangeListener(focusListener)
        .build()

    override var playWhenReady: Boolean
        get() = player.playWhenReady
        set(value) {
            if (!value) {
                resumeOnGain = false
                player.playWhenReady = false
                abandonFocus()
            } else if (AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) {
                player.playWhenReady = true
            }
        }

    override fun stop(reset: Boolean) {
        abandonFocus()
        player.stop(reset)
    }

    override fun release() {
        abandonFocus()
        player.release()
    }

    private fun abandonFocus() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
    }
}
