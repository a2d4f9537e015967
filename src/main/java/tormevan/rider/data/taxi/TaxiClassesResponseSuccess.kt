package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import taxi.TaxiClassesResult
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * Only selected_payment_method is required. classes and waypoints default to empty but reject an
 * explicit null; scheduled_data and max_comment_length may be null.
 */
@JsonClass(generateAdapter = true)
data class TaxiClassesResponseSuccess(
    @Json(name = "classes")
    val classes: List<TaxiClass> = emptyList(),
    @Json(name = "waypoints")
    val waypoints: List<List<Double>> = emptyList(),
    @Json(name = "scheduled_data")
    @JvmField val scheduledData: ScheduledData? = null,
    @Json(name = "selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod,
    @Json(name = "scheduled_rides_only")
    val scheduledRidesOnly: Boolean = false,
    @Json(name = "max_comment_length")
    val maxCommentLength: Int? = null
): TaxiClassesResult {
    /** The route's points, as the request screen fits the map to them. */
    val routePoints: List<List<Double>> get() = waypoints

    /** The classes, as the request screen lists them. */
    val taxiClasses: List<TaxiClass> get() = classes

    /** The longest comment the rider may write, if there is a limit. */
    val commentLimit: Int? get() = maxCommentLength

    /** Whether only scheduled rides can be requested for this route. */
    val scheduleRequired: Boolean get() = scheduledRidesOnly
}
