package app.dravetor

import android.content.Context
import app.navigation2.MessageCommand
import app.navigation2.NavRouteCommand
import app.ridephoto.ReportDraveTorResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

/**
 * Takes a photo: the capture is busy until the photo is saved or has failed. The file is new in
 * images_tmp, named by the current time; when no photo was taken for the report yet, the photos
 * left there from earlier reports are deleted first.
 */
fun ReportDraveTorViewModel.capture(context: Context) {
    retakeState.value = true
    if (args.noPhotoTaken) {
        File(context.filesDir, "images_tmp").apply { deleteRecursively() }.mkdir()
    } else {
        File(context.filesDir, "images_tmp").mkdir()
    }
    loadState.trySend(File(context.filesDir, "images_tmp/" + System.currentTimeMillis().toString() + ".jpg"))
}

/** The photo was saved at [path]: it is shown for review. */
fun ReportDraveTorViewModel.onPhotoSaved(path: String) {
    photoState.value = File(path)
    retakeState.value = false
}

/** The photo could not be taken: the error is recorded and [message] is shown. */
fun ReportDraveTorViewModel.onPhotoFailed(error: Exception, message: String) {
    FirebaseCrashlytics.getInstance().recordException(error)
    navigator.showMessage(MessageCommand(message))
    retakeState.value = false
}

/** Drops the photo under review, so that another can be taken. */
fun ReportDraveTorViewModel.retake() {
    photoState.value = null
}

/**
 * Hands the photo under review to the damage report and closes the photo screen; without a photo
 * it stays.
 */
fun ReportDraveTorViewModel.confirm() {
    val photo = photoState.value as File? ?: return
    confirmState.value = true
    navigation.setResult("ReportDraveTorResult", "reportDamageRoute/{argumentPlaceholder}", ReportDraveTorResult(photo.canonicalPath))
    navigation.navigate(NavRouteCommand("reportDraveTorRoute/{argumentPlaceholder}", true))
}
