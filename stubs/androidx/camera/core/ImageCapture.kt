// Stand-in for CameraX's ImageCapture (androidx.camera.core): a picture taken is what the camera sees, a blank frame here, saved as a JPEG to the output file.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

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

  /** Saves the frame to the options' file on executor; a file that cannot be written is an error. */
  fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
    executor.execute {
      val file = outputFileOptions.file
      try {
        val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (file.parentFile?.isDirectory != true) throw IOException("No folder for $file")
        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        callback.onImageSaved(OutputFileResults(Uri.fromFile(file)))
      } catch (e: IOException) {
        callback.onError(ImageCaptureException(ERROR_FILE_IO, "Cannot save the picture to $file", e))
      }
    }
  }

  companion object {
    const val ERROR_FILE_IO = 1
  }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
