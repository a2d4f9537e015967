// Stand-ins for Media3's audio sink exceptions as the playback metrics listener reads them (AudioInitError: the audio track would not start, with its state; AudioWriteError: a write failed, with its error code); ExoPlayer is not served.
package audio

class AudioInitError(@JvmField val audioTrackState: Int, message: String?) : Exception(message)

class AudioWriteError(@JvmField val errorCode: Int) : Exception("AudioTrack write failed: $errorCode")
