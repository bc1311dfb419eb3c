// Stand-in for the old ExoPlayer API, which can't be had here (only ExoPlayer 2.14+ is served, and it
// lacks ExoPlayerFactory, ExtractorMediaSource and Player.DefaultEventListener): a Player that
// takes a media source and can be released.
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.MediaSource

interface ExoPlayer : Player {
    fun prepare(mediaSource: MediaSource)
    fun release()
}
