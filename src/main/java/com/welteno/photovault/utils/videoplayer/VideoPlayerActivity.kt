/*
 * Shows a full-screen video player for a URI passed as an intent extra, with a Glide-blurred image
 * of the same URI placed behind it. When launched from the share screen, a JSON "data" extra is
 * parsed into ShareablePhoto; its role decides whether the delete text shows, and the first
 * document's delete status decides whether the player or the blurred image is visible. The volume
 * button toggles a mute state kept in the companion object. The toolbar view is also published
 * through a companion field, which is cleared on destroy.
 */
package com.welteno.photovault.utils.videoplayer

import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityVideoPlayerBinding
import com.welteno.photovault.model.ShareablePhoto
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import jp.wasabeef.glide.transformations.BlurTransformation

class VideoPlayerActivity : BaseActivity() {

    lateinit var binding: ActivityVideoPlayerBinding
    private var videoUri: String? = null
    var fromshareScreen = false
    var data: ShareablePhoto? = null
    var senderId: String? = null
    val db = Firebase.firestore
    private val FCM_API = "https://fcm.googleapis.com/fcm/send"
    private val serverKey =
        "key=" + "YOUR_FCM_SERVER_KEY"
    private val contentType = "application/json"

    companion object {
        const val VIDEO_URI = "VIDEO_URI"
        /**
         * Kept in the companion object, so the mute state and the stream volume saved when muting
         * outlive this activity and carry into later instances.
         */
        public var isMute = false
        /**
         * Read only on unmute, and isMute becomes true only in the branch that first stores the
         * current volume here, so the restored value always comes from an earlier mute.
         */
        private var oldVolume = 0
        /**
         * Shared reference to this activity's toolbar; onDestroy clears it only while it still
         * points at this instance's view.
         */
        var rlToolbar: RelativeLayout? = null


    }

    /**
     * Fields stay at their defaults when an extra is missing, so fromshareScreen remains false and
     * videoUri remains null.
     */
    private fun getIntentData() {
        if (intent.hasExtra(VIDEO_URI)) {
            this.videoUri = intent.getStringExtra(VIDEO_URI)
        }
        if (intent.hasExtra("isfromshareScreen")) {
            this.fromshareScreen = intent.getBooleanExtra("isfromshareScreen", false)

        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
            finish()
        }
    }

    /**
     * Toggle example: with the music stream at 7, a click stores 7, lowers the stream to 1 and
     * shows the mute icon; the next click restores 7. If getAudioManager() returns null, 100 is
     * stored and the stream is not changed.
     */
    private fun setPlayerFeachers() {
        binding.videoPlayer.volume.setOnClickListener {
            if (isMute) {
                binding.videoPlayer.getAudioManager()
                    ?.setStreamVolume(AudioManager.STREAM_MUSIC, oldVolume, 0)
                binding.videoPlayer.volume
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume))
                isMute = false
            } else {
                oldVolume = binding.videoPlayer.getAudioManager()
                    ?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 100
                binding.videoPlayer.getAudioManager()
                    ?.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
                binding.videoPlayer.volume.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_mute
                    )
                )
                isMute = true

            }
        }
        binding.videoPlayer.setHideControlsOnPlay(true)
        binding.videoPlayer.enableSwipeGestures(window)
        // Invisible rather than gone, so the toolbar keeps its space in the layout.
        Common.invisible(binding.rlToolbar)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        rlToolbar = findViewById<RelativeLayout>(R.id.rlToolbar)
        getIntentData()
        if (fromshareScreen) {
            if (intent.hasExtra("data")) {
                data = Gson().fromJson(
                    intent.getStringExtra("data"),
                    ShareablePhoto::class.java
                )
            }
            if (data != null) {
                // A null role compares unequal to "write", so the delete text is hidden.
                if (data?.roal == "write") {
                    Common.visible(binding.txtDelete)
                } else {
                    Common.gone(binding.txtDelete)
                }
                // Only a delete_status of exactly 0 shows the player; any other value, or null
                // from a missing document list, shows the blurred image instead.
                if (data?.document?.get(0)?.delete_status == 0) {
                    Common.visible(binding.videoPlayer)
                    Common.gone(binding.imgBlur)
                } else {
                    Common.gone(binding.videoPlayer)
                    Common.visible(binding.imgBlur)
                }
            }
        } else {
            // Outside the share flow only the delete text is hidden; player and blur visibility
            // stay as the layout defines them.
            Common.gone(binding.txtDelete)
        }

        initListener()

        // Source, caption removal and autoplay are applied only on a fresh start, not when the
        // activity is recreated from saved state.
        if (savedInstanceState == null) {
            binding.videoPlayer.setSource(Uri.parse(videoUri))
            binding.videoPlayer.removeCaptions()
            binding.videoPlayer.setAutoPlay(true)
        }
        setPlayerFeachers()

        //set blur image behind video player
        Glide
            .with(this)
            .load(videoUri)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(binding.imgBlur)
    }

    /**
     * Playback is paused before the superclass call, and the activity is then registered with
     * mMyApp if mMyApp is non-null.
     */
    override fun onPause() {
        binding.videoPlayer.pause()
        super.onPause()
        mMyApp?.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's toolbar, created before this one is
        // destroyed, from being cleared.
        if (rlToolbar === binding.rlToolbar) rlToolbar = null
        super.onDestroy()
    }

}
