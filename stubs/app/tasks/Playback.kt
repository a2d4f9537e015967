// Stand-ins for Media3's ExoPlayerImpl as the playback metrics listener reads it (PlayerImpl: its state, tracks and playback info) and its ExoPlaybackException (PlaybackFailure: 1 for a renderer's failure, with the renderer's format support); ExoPlayer is not served.
package app.tasks

import android.os.Looper
import media.PlaybackError
import media.PlayerHandle
import media.TracksInfo

class PlaybackFailure(message: String?, cause: Throwable?, errorCode: Int, @JvmField val type: Int, @JvmField val rendererFormatSupport: Int) :
  PlaybackError(message, cause, errorCode)

class PlayerImpl(private var tracks: TracksInfo, private val looper: Looper) : PlayerHandle {
  /** What the player is doing: its error, if it failed, and why playback is suppressed (0 when it is not). */
  class PlaybackInfo {
    @JvmField var error: PlaybackError? = null
    @JvmField var suppressionReason = 0
  }

  @JvmField val playbackInfo = PlaybackInfo()
  private var state = 1
  private var playWhenReady = false

  fun currentTracks(): TracksInfo = tracks

  /** 1 idle, 2 buffering, 3 ready, 4 ended. */
  fun playbackState(): Int = state

  fun playWhenReady(): Boolean = playWhenReady

  /** Throws where called off the player's thread. */
  fun verifyThread() {
    check(Looper.myLooper() == looper) { "Player is accessed on the wrong thread" }
  }
}
