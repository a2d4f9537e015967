package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/** The backend's answer to a damage report: what to tell the rider. */
data class ReportIssueResponse(
    @Json(name = "title") @JvmField val title: String?,
    @Json(name = "message") @JvmField val message: String?,
)

/**
 * A damage report: the vehicle, the issue picked, the rider's description, where the rider is (none
 * when unknown) and the photos uploaded for it.
 */
data class ReportDamageBody(
    @Json(name = "vehicle_id") val vehicleId: Int,
    @Json(name = "issue_id") val issueId: Int?,
    @Json(name = "description") val description: String,
    @Json(name = "lat") val latitude: Double?,
    @Json(name = "lng") val longitude: Double?,
    @Json(name = "photo_ids") val photoIds: List<String>,
)

/** A photo the backend keeps, by [id]. */
data class UploadedPhoto(@Json(name = "id") val id: String)
