// Stands in for CameraX's still-capture use case (androidx.camera.core ImageCapture, its capture callback, the captured image and the capture error): the device's camera as a plain stand-in that takes a small plain picture, handed over or saved to a file.
package androidx.camera.core

import android.net.Uri
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import javax.imageio.ImageIO

/** The use case that takes still pictures with the camera it is bound to. */
class ImageCapture private constructor() {

  class Builder {
    fun build(): ImageCapture = ImageCapture()
  }

  class OutputFileOptions private constructor(val file: File) {
    class Builder(private val file: File) {
      fun build(): OutputFileOptions = OutputFileOptions(file)
    }
  }

  class OutputFileResults(val savedUri: Uri?)

  interface OnImageSavedCallback {
    fun onImageSaved(outputFileResults: OutputFileResults)

    fun onError(exception: ImageCaptureException)
  }

  /**
   * Takes a picture and saves it as a JPEG to the options' file on [executor]; without a camera,
   * or where the file cannot be written, the callback gets the error.
   */
  fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
    executor.execute {
      val file = outputFileOptions.file
      if (!CameraDevice.present) {
        callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "The device has no camera", null))
        return@execute
      }
      try {
        if (file.parentFile?.isDirectory != true) throw IOException("No folder for $file")
        file.writeBytes(CameraDevice.picture())
        callback.onImageSaved(OutputFileResults(Uri.fromFile(file)))
      } catch (e: IOException) {
        callback.onError(ImageCaptureException(ERROR_FILE_IO, "Cannot save the picture to $file", e))
      }
    }
  }

  /**
   * Takes a picture and hands it to [callback] on [executor]: a small plain grey JPEG, the size of
   * the stand-in camera's sensor; without a camera, the error says that the camera is closed.
   */
  fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
    executor.execute {
      if (!CameraDevice.present) {
        callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "The device has no camera", null))
      } else {
        callback.onCaptureSuccess(JpegImage(CameraDevice.picture()))
      }
    }
  }

  /** Receives a captured image, which the receiver closes, or the error that ended the capture. */
  abstract class OnImageCapturedCallback {
    open fun onCaptureSuccess(image: ImageProxy) {
      image.close()
    }

    open fun onError(exception: ImageCaptureException) {}
  }

  companion object {
    const val ERROR_FILE_IO = 1
    const val ERROR_CAMERA_CLOSED = 3
  }
}

/** A captured image; a JPEG one holds its bytes in its only plane. */
interface ImageProxy : AutoCloseable {
  val format: Int
  val width: Int
  val height: Int
  val planes: Array<PlaneProxy>

  interface PlaneProxy {
    val buffer: ByteBuffer
    val rowStride: Int
  }
}

/** Why a capture failed: [imageCaptureError] is one of ImageCapture's ERROR_ codes. */
class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

/**
 * The stand-in camera: present unless a test takes it away. It sees [scene]: a small plain grey
 * picture (4 by 3 pixels) unless a test puts something else before it.
 */
object CameraDevice {
  @Volatile
  @JvmStatic
  var present: Boolean = true

  @Volatile
  @JvmStatic
  var scene: BufferedImage = plain()

  /** What the camera sees, as JPEG bytes. */
  fun picture(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(scene, "jpg", it) }.toByteArray()

  /** The small plain grey picture. */
  @JvmStatic
  fun plain(): BufferedImage = BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB).also { image ->
    for (x in 0 until 4) for (y in 0 until 3) image.setRGB(x, y, 0x808080)
  }
}

private class JpegImage(bytes: ByteArray) : ImageProxy {
  private val data = ByteBuffer.wrap(bytes)
  override val format = 256
  override val width = CameraDevice.scene.width
  override val height = CameraDevice.scene.height
  override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
    override val buffer: ByteBuffer get() = data
    override val rowStride = 0
  })

  override fun close() {}
}
