// Stands in for CameraX's image analysis use case (androidx.camera.core ImageAnalysis): the stand-in camera hands what it sees to the analyzer, as the luminance of each frame, five times a second.
package androidx.camera.core

import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** Hands the camera's frames to an analyzer, one at a time; each frame is closed by the analyzer. */
class ImageAnalysis private constructor() {

  class Builder {
    fun build(): ImageAnalysis = ImageAnalysis()
  }

  fun interface Analyzer {
    fun analyze(image: ImageProxy)
  }

  @Volatile
  private var running: Thread? = null

  /** From now on, [analyzer] gets the camera's frames on [executor], until [clearAnalyzer]. */
  fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
    clearAnalyzer()
    running = Thread {
      try {
        while (!Thread.currentThread().isInterrupted) {
          if (CameraDevice.present) executor.execute { analyzer.analyze(LuminanceFrame()) }
          Thread.sleep(200)
        }
      } catch (e: InterruptedException) {
        // cleared
      }
    }.apply {
      isDaemon = true
      start()
    }
  }

  fun clearAnalyzer() {
    running?.interrupt()
    running = null
  }

  companion object {
    const val YUV_420_888 = 35
  }
}

/** One frame of the camera: its first plane holds a byte of luminance a pixel, row after row. */
private class LuminanceFrame : ImageProxy {
  private val scene = CameraDevice.scene
  override val format = ImageAnalysis.YUV_420_888
  override val width = scene.width
  override val height = scene.height
  private val luminance = ByteBuffer.wrap(
    ByteArray(width * height) { index ->
      val rgb = scene.getRGB(index % width, index / width)
      ((((rgb shr 16) and 0xff) * 299 + ((rgb shr 8) and 0xff) * 587 + (rgb and 0xff) * 114) / 1000).toByte()
    },
  )
  override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
    override val buffer: ByteBuffer get() = luminance
    override val rowStride = width
  })

  override fun close() {}
}
