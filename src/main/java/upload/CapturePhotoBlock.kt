package upload

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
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
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = viewModel.onImageCaptured(imageFile.canonicalPath)

        override fun onError(exception: ImageCaptureException) = viewModel.onCaptureError(exception)
      },
    )
  }
}
