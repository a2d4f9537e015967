// Stand-ins for Media3's DRM exceptions as the playback metrics listener tells them apart (DrmSessionError: a DRM session's failure, its cause the platform's; UnsupportedDrmError: a scheme the device lacks; DrmCallbackError: a license request's failure); ExoPlayer is not served.
package drm

import java.io.IOException

class DrmSessionError(cause: Throwable?) : IOException(cause)

class UnsupportedDrmError(@JvmField val reason: Int) : Exception()

class DrmCallbackError(cause: Throwable?) : IOException(cause)
