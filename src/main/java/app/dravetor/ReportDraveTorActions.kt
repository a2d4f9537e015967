package app.dravetor

import app.navigation2.NavRouteCommand
import app.ridephoto.ReportDraveTorResult
import java.io.File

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
