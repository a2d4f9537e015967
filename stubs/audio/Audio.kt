// Stand-ins for Media3's audio renderer pieces as the merged ParcelHolder and DispatchTask name them: AudioSink (its listener's and event dispatcher's handler holder, io.sentry.internal.debugmeta.c_2), AudioErrorTask (kind 1: an audio sink error posted to the listeners), AudioEventTask, AudioConfig; ExoPlayer is not served.
package audio

import io.sentry.internal.debugmeta.c_2

class AudioSink(@JvmField val listener: c_2, @JvmField val eventDispatcher: c_2)

class AudioConfig

class AudioErrorTask(private val dispatcher: c_2, private val error: Exception, private val kind: Int) : Runnable {
  override fun run() {
  }
}

class AudioEventTask(private val dispatcher: c_2, private val config: AudioConfig, private val kind: Int) : Runnable {
  override fun run() {
  }
}
