// Stand-in for the old ExoPlayer API, which can't be had here (only ExoPlayer 2.14+ is served, and it
// lacks ExoPlayerFactory, ExtractorMediaSource and Player.DefaultEventListener): the error
// type listeners receive (the stand-in player never raises one).
package com.google.android.exoplayer2

class ExoPlaybackException(message: String?) : Exception(message)
