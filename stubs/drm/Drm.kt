// Stand-ins for Media3's DRM session manager and its preacquired session reference as the copied task uses them; ExoPlayer is not served.
package drm

import android.os.Looper

class SessionManager {
  @JvmField var prepareCount = 0
  @JvmField var playbackLooper: Looper? = null
  @JvmField val activeReferences = mutableSetOf<SessionReference>()

  /** A session for the format, or null where none is needed (the stand-in: none). */
  @Suppress("UNUSED_PARAMETER")
  fun acquireSession(looper: Looper, eventDispatcher: Any?, format: media.Format, placeholder: Boolean): Any? = null
}

class SessionReference(@JvmField val manager: SessionManager, @JvmField val eventDispatcher: Any?) {
  @JvmField var released = false
  @JvmField var session: Any? = null
}
