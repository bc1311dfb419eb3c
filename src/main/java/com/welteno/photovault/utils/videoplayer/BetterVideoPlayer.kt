/*
 * One MediaPlayer goes through setSource, prepareAsync and onPrepared, and is used only while
 * isPrepared is true; setSource and detaching clear that flag. A main-looper Handler runs the 100
 * ms progress refresh while playing, the delayed hide of the controls and the double-tap markers.
 * Touches go to a GestureDetector that picks a swipe mode on the first scroll and keeps it until
 * the finger lifts, when onTouchEvent commits any pending seek. The surface comes from the
 * TextureView whenever its texture exists, and saved state restores the source, position and
 * autoplay.
 */
package com.welteno.photovault.utils.videoplayer

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.welteno.photovault.R
import com.welteno.photovault.databinding.BvpIncludeControlsBinding
import com.welteno.photovault.databinding.BvpIncludeProgressBinding
import com.welteno.photovault.databinding.BvpIncludeSubtitleBinding
import com.welteno.photovault.databinding.BvpIncludeSurfaceBinding
import com.welteno.photovault.databinding.BvpIncludeTopbarBinding
import com.welteno.photovault.databinding.BvpIncludeVolumeBinding

import kotlin.math.abs
import kotlin.math.min

/**
 * A video view on the platform MediaPlayer drawing into a TextureView, with a play/pause button,
 * a seek bar with position and duration texts, a buffering spinner, a thin bottom progress bar
 * shown while the controls are hidden, a caption line, an optional toolbar and a volume button.
 * Tapping toggles the controls; with swipe gestures a horizontal swipe seeks and a vertical one
 * sets the volume (right half) or the window brightness (left half); with double-tap gestures a
 * double tap skips ten seconds either way. Configured by the bvp_* attributes.
 */
class BetterVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        // Values of the bvp_gestureType enum.
        const val NO_GESTURE = 0
        /**
         * Any gestureType other than these two, NO_GESTURE included, leaves taps only toggling the
         * controls.
         */
        const val SWIPE_GESTURE = 1
        const val DOUBLE_TAP_GESTURE = 2
        private const val UPDATE_INTERVAL = 100L
        private const val FADE_DURATION = 300L
        private const val DOUBLE_TAP_SEEK = 10_000
        /**
         * A swipe across the full width moves the target by 90 seconds: on a 1080-pixel view, 540
         * pixels right adds 45,000 ms.
         */
        private const val SWIPE_SEEK_RANGE = 90_000f
        /**
         * Which quantity the current swipe adjusts; chosen once per gesture in onScroll and reset
         * on down and on lift.
         */
        private const val SWIPE_NONE = 0
        private const val SWIPE_SEEK = 1
        private const val SWIPE_VOLUME = 2
        private const val SWIPE_BRIGHTNESS = 3
    }

    private var source: Uri? = null
    private var autoPlay = false
    private var loop = false
    private var hideControlsOnPlay = true
    private var hideControlsDuration = 2000
    private var showTotalDuration = false
    private var showBottomProgressBar = true
    private var showToolbar = true
    private var controlsDisabled = false
    private var autoFullscreen = false
    private var gestureType = NO_GESTURE
    private var playDrawable: Drawable? = null
    private var pauseDrawable: Drawable? = null
    private var restartDrawable: Drawable? = null
    private var window: Window? = null

    /**
     * Set only in onPrepared. Every player call that needs preparation checks this flag first.
     */
    private var isPrepared = false
    /**
     * A position waiting for preparation to finish; onPrepared seeks to it and zeroes it.
     */
    private var startPosition = 0
    private var controlsShown = true
    private var surface: Surface? = null

    private var swipeMode = SWIPE_NONE
    /**
     * Snapshots taken in onDown, so each swipe is measured from where the gesture began rather
     * than adding up per scroll event.
     */
    private var swipeStartPosition = 0
    private var swipeStartVolume = 0
    private var swipeStartBrightness = 0.5f
    /**
     * Where a horizontal swipe points; applied only when the finger lifts, while the label shows
     * it.
     */
    private var seekTarget = 0

    private val uiHandler = Handler(Looper.getMainLooper())
    private val inflater = LayoutInflater.from(context)
    /**
     * Property initializers run in order before init, so the layouts are added in this order and
     * each draws above the ones before it.
     */
    private val surfaceBinding = BvpIncludeSurfaceBinding.inflate(inflater, this, true)
    private val subtitleBinding = BvpIncludeSubtitleBinding.inflate(inflater, this, true)
    private val progressBinding = BvpIncludeProgressBinding.inflate(inflater, this, true)
    private val controlsBinding = BvpIncludeControlsBinding.inflate(inflater, this, true)
    private val topbarBinding = BvpIncludeTopbarBinding.inflate(inflater, this, true)
    private val volumeBinding = BvpIncludeVolumeBinding.inflate(inflater, this, true)

    /** The volume button; its owner decides what a click does (VideoPlayerActivity mutes). */
    val volume: AppCompatImageView get() = volumeBinding.imgVolume

    private val player = MediaPlayer()

    /**
     * Reposts itself only while playing, so it stops on pause, completion or error.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgress()
            if (isPlaying()) uiHandler.postDelayed(this, UPDATE_INTERVAL)
        }
    }

    private val hideRunnable = Runnable { setControlsShown(false) }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture, so the later events reach this view. A
        // screenBrightness below zero means the window follows the system setting, taken here as
        // 0.5.
        override fun onDown(e: MotionEvent): Boolean {
            swipeMode = SWIPE_NONE
            swipeStartPosition = if (isPrepared) player.currentPosition else 0
            swipeStartVolume = getAudioManager()?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            swipeStartBrightness = window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f
            return true
        }

        // Called only once the detector has ruled out a double tap, so a double tap does not also
        // toggle the controls.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            setControlsShown(!controlsShown)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (gestureType != DOUBLE_TAP_GESTURE || !isPrepared) return false
            // The right half skips forward. seekTo clamps near either end: 4 s in, a back tap
            // lands at 0.
            val forward = e.x > width / 2
            seekTo(player.currentPosition + if (forward) DOUBLE_TAP_SEEK else -DOUBLE_TAP_SEEK)
            val marker = if (forward) surfaceBinding.viewForward else surfaceBinding.viewBackward
            marker.text = if (forward) "+${DOUBLE_TAP_SEEK / 1000}s" else "-${DOUBLE_TAP_SEEK / 1000}s"
            marker.visibility = VISIBLE
            uiHandler.postDelayed({ marker.visibility = GONE }, 500)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (gestureType != SWIPE_GESTURE || e1 == null || width == 0 || height == 0) return false
            val moveX = e2.x - e1.x
            val moveUp = (e1.y - e2.y) / height
            // The first scroll decides: a mostly horizontal move seeks; otherwise the half where
            // the finger started picks volume (right) or brightness (left).
            if (swipeMode == SWIPE_NONE) swipeMode = when {
                abs(moveX) > abs(e1.y - e2.y) -> SWIPE_SEEK
                e1.x > width / 2 -> SWIPE_VOLUME
                else -> SWIPE_BRIGHTNESS
            }
            val label = progressBinding.positionTextview
            when (swipeMode) {
                SWIPE_SEEK -> if (isPrepared) {
                    seekTarget = (swipeStartPosition + moveX / width * SWIPE_SEEK_RANGE).toInt()
                        .coerceIn(0, player.duration)
                    label.text = formatTime(seekTarget)
                }
                SWIPE_VOLUME -> getAudioManager()?.let {
                    val max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // moveUp is the fraction of the height swiped upward: with 15 steps, starting
                    // at 5 and moving up 40% gives 5 + 6 = 11, shown as 73%.
                    val level = (swipeStartVolume + moveUp * max).toInt().coerceIn(0, max)
                    it.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0)
                    label.text = "${if (max == 0) 0 else level * 100 / max}%"
                }
                SWIPE_BRIGHTNESS -> window?.let { w ->
                    val params = w.attributes
                    // Starting at 0.5 and swiping up 30% of the height gives 0.8, shown as 80%.
                    params.screenBrightness = (swipeStartBrightness + moveUp).coerceIn(0.01f, 1f)
                    w.attributes = params
                    label.text = "${(params.screenBrightness * 100).toInt()}%"
                }
            }
            label.visibility = VISIBLE
            return true
        }
    })

    init {
        // The field values above are the defaults for any attribute the layout leaves out; recycle
        // in finally runs even if reading throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BetterVideoPlayer, defStyleAttr, 0)
        try {
            a.getString(R.styleable.BetterVideoPlayer_bvp_source)?.let { source = Uri.parse(it) }
            topbarBinding.toolbar.title = a.getString(R.styleable.BetterVideoPlayer_bvp_title)
            a.getResourceId(R.styleable.BetterVideoPlayer_bvp_menu, 0)
                .takeIf { it != 0 }?.let { topbarBinding.toolbar.inflateMenu(it) }
            autoPlay = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_autoPlay, autoPlay)
            loop = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_loop, loop)
            hideControlsOnPlay = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_hideControlsOnPlay, hideControlsOnPlay)
            hideControlsDuration = a.getInteger(R.styleable.BetterVideoPlayer_bvp_hideControlsDuration, hideControlsDuration)
            showTotalDuration = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_showTotalDuration, showTotalDuration)
            showBottomProgressBar = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_showBottomProgressBar, showBottomProgressBar)
            showToolbar = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_showToolbar, showToolbar)
            controlsDisabled = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_disableControls, controlsDisabled)
            autoFullscreen = a.getBoolean(R.styleable.BetterVideoPlayer_bvp_autoFullscreen, autoFullscreen)
            gestureType = a.getInt(R.styleable.BetterVideoPlayer_bvp_gestureType, gestureType)
            playDrawable = a.getDrawable(R.styleable.BetterVideoPlayer_bvp_playDrawable)
                ?: ContextCompat.getDrawable(context, R.drawable.bvp_action_play)
            pauseDrawable = a.getDrawable(R.styleable.BetterVideoPlayer_bvp_pauseDrawable)
                ?: ContextCompat.getDrawable(context, R.drawable.bvp_action_pause)
            restartDrawable = a.getDrawable(R.styleable.BetterVideoPlayer_bvp_restartDrawable)
                ?: ContextCompat.getDrawable(context, R.drawable.bvp_action_restart)
            subtitleBinding.subsBox.setTextColor(a.getColor(R.styleable.BetterVideoPlayer_bvp_captionColor, Color.WHITE))
            subtitleBinding.subsBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(
                R.styleable.BetterVideoPlayer_bvp_captionSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)))
        } finally {
            a.recycle()
        }

        player.setOnPreparedListener { onPrepared() }
        player.setOnCompletionListener { onCompletion() }
        // Returning true marks the error as handled, so the completion listener is not called for
        // it.
        player.setOnErrorListener { _, what, extra ->
            progressBinding.materialProgressBar.visibility = INVISIBLE
            true
        }
        // percent (0 to 100) is scaled to the bar's max, which is the duration in ms. The Long
        // product avoids Int overflow past about six hours: 36,000,000 times 100 exceeds Int.
        player.setOnBufferingUpdateListener { _, percent ->
            progressBinding.progressBarBottom.secondaryProgress =
                (progressBinding.progressBarBottom.max.toLong() * percent / 100).toInt()
        }
        player.setOnVideoSizeChangedListener { _, w, h -> fitVideo(w, h) }
        // a seek ends after seekTo returns: the bar and times show where it landed
        player.setOnSeekCompleteListener { updateProgress() }

        surfaceBinding.textureview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // If the texture arrives after setSource, the player gets its surface here; otherwise
            // setSource passes the existing one.
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, w: Int, h: Int) {
                surface = Surface(texture).also { player.setSurface(it) }
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, w: Int, h: Int) {}

            // Returning true lets the TextureView release the SurfaceTexture. The Surface is
            // cleared so setSource won't pass it again.
            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }

        controlsBinding.btnPlayPause.setImageDrawable(playDrawable)
        controlsBinding.btnPlayPause.setOnClickListener { if (isPlaying()) pause() else start() }
        controlsBinding.seeker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags seek; progress set by updateProgress reports fromUser false and so
            // does not loop back into seekTo.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) seekTo(progress)
            }

            // No auto-hide while dragging; it is scheduled again on release if still playing.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                uiHandler.removeCallbacks(hideRunnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (isPlaying() && hideControlsOnPlay) scheduleHide()
            }
        })
        topbarBinding.root.visibility = if (showToolbar) VISIBLE else GONE
        progressBinding.materialProgressBar.visibility = INVISIBLE
        progressBinding.positionTextview.visibility = GONE
        progressBinding.progressBarBottom.visibility = INVISIBLE
        surfaceBinding.viewForward.visibility = GONE
        surfaceBinding.viewBackward.visibility = GONE
        // Disabled controls start hidden and, through the guard in setControlsShown, are never
        // shown.
        if (controlsDisabled) {
            controlsShown = false
            controlsBinding.root.visibility = INVISIBLE
            topbarBinding.root.visibility = GONE
        }
        source?.let { setSource(it) }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setHideControlsOnPlay(hide: Boolean) {
        hideControlsOnPlay = hide
    }

    /**
     * Null when the service is missing; volume swipes then do nothing and onDown records 0.
     */
    fun getAudioManager(): AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    /** Turns on the swipe gestures; the window is the one whose brightness a left-half swipe sets. */
    fun enableSwipeGestures(window: Window) {
        gestureType = SWIPE_GESTURE
        this.window = window
    }

    fun removeCaptions() {
        subtitleBinding.subsBox.removeCaptions()
    }

    /** Loads the video; it is prepared asynchronously and starts on its own when autoplay is set. */
    fun setSource(uri: Uri) {
        // Clears the prepared state and pending position first, so the updater, the buttons and
        // seeks stop using the old media. reset puts the player back to idle, where setDataSource
        // is allowed.
        source = uri
        isPrepared = false
        startPosition = 0
        uiHandler.removeCallbacks(progressUpdater)
        controlsBinding.btnPlayPause.setImageDrawable(playDrawable)
        progressBinding.materialProgressBar.visibility = VISIBLE
        try {
            player.reset()
            player.setDataSource(context, uri)
            player.isLooping = loop
            surface?.let { player.setSurface(it) }
            player.prepareAsync()
        } catch (e: Exception) {
            progressBinding.materialProgressBar.visibility = INVISIBLE
        }
    }

    fun isPlaying(): Boolean = isPrepared && player.isPlaying

    fun start() {
        if (!isPrepared) return
        player.start()
        controlsBinding.btnPlayPause.setImageDrawable(pauseDrawable)
        // Remove and then post, so pressing play twice never runs two refresh loops.
        uiHandler.removeCallbacks(progressUpdater)
        uiHandler.post(progressUpdater)
        if (hideControlsOnPlay && controlsShown) scheduleHide()
    }

    fun pause() {
        if (!isPlaying()) return
        player.pause()
        uiHandler.removeCallbacks(progressUpdater)
        updateProgress()
        controlsBinding.btnPlayPause.setImageDrawable(playDrawable)
        // Pausing shows the controls, which also cancels a pending hide.
        setControlsShown(true)
    }

    fun seekTo(position: Int) {
        if (!isPrepared) return
        // Clamped to the media: a +10 s tap at 1:55 of a 2:00 video lands at 2:00.
        player.seekTo(position.coerceIn(0, player.duration))
        updateProgress()
    }

    private fun onPrepared() {
        isPrepared = true
        progressBinding.materialProgressBar.visibility = INVISIBLE
        // Both bars use milliseconds, so progress is set straight from currentPosition.
        controlsBinding.seeker.max = player.duration
        progressBinding.progressBarBottom.max = player.duration
        // Applies a position set by onRestoreInstanceState after its setSource call.
        if (startPosition > 0) player.seekTo(startPosition)
        startPosition = 0
        fitVideo(player.videoWidth, player.videoHeight)
        updateProgress()
        if (autoPlay) start()
    }

    private fun onCompletion() {
        uiHandler.removeCallbacks(progressUpdater)
        updateProgress()
        controlsBinding.btnPlayPause.setImageDrawable(restartDrawable)
        setControlsShown(true)
    }

    private fun updateProgress() {
        if (!isPrepared) return
        val position = player.currentPosition
        val duration = player.duration
        controlsBinding.seeker.progress = position
        progressBinding.progressBarBottom.progress = position
        controlsBinding.position.text = formatTime(position)
        // Shows the remaining time by default: at 1:05 of 3:20 it reads -02:15.
        controlsBinding.duration.text =
            if (showTotalDuration) formatTime(duration) else "-" + formatTime(duration - position)
    }

    private fun scheduleHide() {
        uiHandler.removeCallbacks(hideRunnable)
        uiHandler.postDelayed(hideRunnable, hideControlsDuration.toLong())
    }

    /**
     * Fades the controls, the volume button, the toolbar and the activity's own toolbar in or out;
     * the captions move up above the controls while they show and back down when they hide.
     */
    private fun setControlsShown(show: Boolean) {
        // Does nothing when already in the asked state, and disabled controls never show.
        if (show == controlsShown || (show && controlsDisabled)) return
        controlsShown = show
        uiHandler.removeCallbacks(hideRunnable)
        val visibility = if (show) VISIBLE else INVISIBLE
        // listOfNotNull drops the player toolbar when showToolbar is off, and the activity toolbar
        // when it is null.
        listOfNotNull(controlsBinding.root, volumeBinding.root, topbarBinding.root.takeIf { showToolbar },
            VideoPlayerActivity.rlToolbar).forEach { view ->
            view.animate().cancel()
            if (show) {
                view.alpha = 0f
                view.visibility = VISIBLE
            }
            view.animate().alpha(if (show) 1f else 0f).setDuration(FADE_DURATION)
                .setListener(AnimateViewFadeListener(view, visibility)).start()
        }
        val subs = subtitleBinding.root
        subs.animate().cancel()
        // Captions rise by the controls' height while these show, and return to 0 on hide.
        subs.animate().translationY(if (show) -controlsBinding.root.height.toFloat() else 0f)
            .setDuration(FADE_DURATION).setListener(if (show) null else HideControlsListener(subs)).start()
        // The thin bottom bar stands in for the seek bar only while the controls are hidden.
        progressBinding.progressBarBottom.visibility = if (!show && showBottomProgressBar) VISIBLE else INVISIBLE
        if (autoFullscreen) systemUiVisibility = if (show) View.SYSTEM_UI_FLAG_VISIBLE else
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Showing during playback arms the auto-hide again, since removeCallbacks above cleared
        // it.
        if (show && hideControlsOnPlay && isPlaying()) scheduleHide()
    }

    /** Sizes the TextureView to the video's aspect ratio, centred in the player. */
    private fun fitVideo(videoWidth: Int, videoHeight: Int) {
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) return
        // Uniform scale by the smaller ratio: a 1920x1080 video in a 1080x1920 view gets 0.5625
        // and is laid out centred at 1080x607.
        val scale = min(width.toFloat() / videoWidth, height.toFloat() / videoHeight)
        surfaceBinding.textureview.layoutParams = FrameLayout.LayoutParams(
            (videoWidth * scale).toInt(), (videoHeight * scale).toInt(), Gravity.CENTER)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // After a rotation or resize, the texture is fitted to the new bounds.
        if (isPrepared) fitVideo(player.videoWidth, player.videoHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestureDetector.onTouchEvent(event)
        // On lift or cancel, a horizontal swipe commits its target, the label hides and the mode
        // resets for the next gesture.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (swipeMode == SWIPE_SEEK) seekTo(seekTarget)
            if (swipeMode != SWIPE_NONE) progressBinding.positionTextview.visibility = GONE
            swipeMode = SWIPE_NONE
        }
        return handled || super.onTouchEvent(event)
    }

    /** Keeps the source, position and autoplay flag, so a recreated activity plays on. */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("superState", super.onSaveInstanceState())
        putParcelable("source", source)
        // Before preparation finishes, the pending position is saved instead of reading the
        // player.
        putInt("position", if (isPrepared) player.currentPosition else startPosition)
        putBoolean("autoPlay", autoPlay)
    }

    @Suppress("DEPRECATION")
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.getParcelable("superState"))
        val uri = state.getParcelable<Uri>("source") ?: return
        autoPlay = state.getBoolean("autoPlay")
        // setSource zeroes startPosition, so the saved position is set after it; preparation is
        // asynchronous, so onPrepared still sees it.
        setSource(uri)
        startPosition = state.getInt("position")
    }

    override fun onDetachedFromWindow() {
        // Drops the progress loop, the pending hide and any marker hide. isPrepared is cleared
        // before release, so later calls skip the player.
        uiHandler.removeCallbacksAndMessages(null)
        isPrepared = false
        player.release()
        super.onDetachedFromWindow()
    }

    private fun formatTime(ms: Int): String {
        // Negative values show as 00:00; 3,725,000 ms gives 1:02:05 and 65,000 ms gives 01:05.
        val seconds = ms.coerceAtLeast(0) / 1000
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
