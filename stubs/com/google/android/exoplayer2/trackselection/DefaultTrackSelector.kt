// Stand-in for the old ExoPlayer API, which can't be had here (only ExoPlayer 2.14+ is served, and it
// lacks ExoPlayerFactory, ExtractorMediaSource and Player.DefaultEventListener): a track
// selector that selects nothing.
package com.google.android.exoplayer2.trackselection

class DefaultTrackSelector
