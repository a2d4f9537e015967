// Kept name for the task (kind 1) that Media3's audio renderer event dispatcher posts when the renderer is disabled; Media3 is not served, and nothing listens.
package app.media.audio

import app.core.TaggedHolder
import app.media.decoder.DecoderCounters

class AudioEventTask(private val holder: TaggedHolder, private val counters: DecoderCounters, private val kind: Int) : Runnable {
  override fun run() {}
}
