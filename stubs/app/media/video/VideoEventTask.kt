// Kept name for the task (kind 1) that Media3's video renderer event dispatcher posts when the video's size changes; Media3 is not served, and nothing listens.
package app.media.video

import app.core.TaggedHolder
import app.media.common.VideoSizeInfo

class VideoEventTask(private val kind: Int, private val holder: TaggedHolder, private val videoSize: VideoSizeInfo) : Runnable {
  override fun run() {}
}
