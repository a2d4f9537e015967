/*
 * Sends a damage report as one suspend call. Each filled photo slot is uploaded in turn to get its
 * id. Then a body built from the given vehicle and position and the view model's current issue and
 * description goes to reportDamage, and its response is returned.
 */
package app.issues

import com.google.android.gms.maps.model.LatLng
import flowbuilders.ResultFlow
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import tormevan.rider.data.vehicle.ReportDamageBody
import tormevan.rider.data.vehicle.ReportIssueResponse
import kotlin.coroutines.Continuation

/**
 * The damage report's request: uploads the report's photos, then reports the issue on [vehicleId]
 * with them, the description and the rider's position [latLng].
 */
class SubmitRequestStep(
    private val viewModel: ReportDamageViewModel,
    private val vehicleId: Int,
    private val latLng: LatLng?,
    completion: Continuation<*>?,
) : suspend () -> ReportIssueResponse {
    override suspend fun invoke(): ReportIssueResponse {
        val api = viewModel.apiClient
        val dispatcher = viewModel.requestRunner.dispatcher
        // Empty slots are skipped and uploads run one after another in slot order. A failed upload
        // throws, so no report is sent.
        val photoIds = viewModel.photos.value.filterNotNull().map { file ->
            ResultFlow({ api.uploadPhoto(file.asRequestBody("image/jpeg".toMediaType())) }, dispatcher, null, { throw it }).flow.first().id
        }
        val body = ReportDamageBody(
            vehicleId,
            viewModel.selectedIssue.value,
            viewModel.description.value,
            latLng?.latitude,
            latLng?.longitude,
            photoIds,
        )
        return ResultFlow({ api.reportDamage(body) }, dispatcher, null, { throw it }).flow.first()
    }
}
