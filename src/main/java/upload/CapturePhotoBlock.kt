package upload

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.dispatch2.CallbackDispatcher
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes a picture with the view model's camera into imageFile, and hands the outcome to it. */
class CapturePhotoBlock(
  private val viewModel: UploadViewModel,
  private val imageFile: File,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.imageCapture.takePicture(
      ImageCapture.OutputFileOptions.Builder(imageFile).build(),
      { it.run() },
      object : ImageCapture.OnImageSavedCallback {
        // The picture saved waits with the others to be uploaded: the merged callbacks' case 11.
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
          CallbackDispatcher(1, viewModel, UploadViewModel::class.java, "onImageCaptured", "onImageCaptured(Ljava/lang/String;)V", 0, 11).invoke(imageFile.canonicalPath)
        }

        // The failure is recorded and the rider told so: the merged callbacks' case 12.
        override fun onError(exception: ImageCaptureException) {
          CallbackDispatcher(1, viewModel, UploadViewModel::class.java, "onCaptureError", "onCaptureError(Ljava/lang/Exception;)V", 0, 12).invoke(exception)
        }
      },
    )
  }
}
