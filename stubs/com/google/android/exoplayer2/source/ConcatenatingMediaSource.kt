// Stand-in for the old ExoPlayer API, which can't be had here (only ExoPlayer 2.14+ is served, and it
// lacks ExoPlayerFactory, ExtractorMediaSource and Player.DefaultEventListener): a list of
// media sources played one after another.
package com.google.android.exoplayer2.source

class ConcatenatingMediaSource(vararg mediaSources: MediaSource) : MediaSource
