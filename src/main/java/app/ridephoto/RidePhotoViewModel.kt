package app.ridephoto

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A photo of the ride's vehicle taken with the camera, with the flash on or off. Its screen and the
 * factory case that makes it are not in the first commit; the route actions (app.rent.RouteNavigator
 * 8 to 12) take the picture, switch the flash, close the screen, and hand the photo to the damage
 * report.
 */
class RidePhotoViewModel(@JvmField val navigator: Navigator, photoDirectory: File) : ViewModel() {
    val mutableFlashEnabled = MutableStateFlow(false)
    val flashEnabled = mutableFlashEnabled.asStateFlow()

    /** The photo taken, null until one is. */
    val photoFile = MutableStateFlow<File?>(null)

    val cameraController = RidePhotoCamera(photoDirectory, photoFile)
}

/** Takes pictures into [directory]; each one saved becomes [photoFile]. */
class RidePhotoCamera(private val directory: File, private val photoFile: MutableStateFlow<File?>) {
    private val capture = ImageCapture.Builder().build()

    /** Takes a picture, handing the callbacks to [executor] (on the calling thread when null). */
    fun takePicture(executor: Executor?) {
        directory.mkdirs()
        val file = File(directory, "${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            executor ?: Executor { it.run() },
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    photoFile.value = file
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("RidePhotoCamera", "Picture could not be taken or saved", exception)
                }
            },
        )
    }
}
