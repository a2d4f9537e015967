// Stand-in for Media3's playback metrics listener's error info (the platform error code and its sub-code); ExoPlayer is not served.
package app.compose.lambdas

class ErrorCodePair(@JvmField val errorCode: Int, @JvmField val subErrorCode: Int)
