// Stand-ins for Media3's codec exceptions as the playback metrics listener reads them (DecoderInitError: a decoder that would not start; CodecError: a decoder's failure; each with the platform's diagnostic info); ExoPlayer is not served.
package codec

class DecoderInitError(message: String?, cause: Throwable?, @JvmField val diagnosticInfo: String?) : Exception(message, cause)

class CodecError(cause: Throwable?, @JvmField val diagnosticInfo: String?) : Exception(cause)
