/*
 * Success result of a status request, holding availability and active-ride flags that each default
 * to false.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import taxi.TaxiGetStatusResult

@JsonClass(generateAdapter = true)
data class TaxiGetStatusResponseSuccess(
    @Json(name = "is_available") val isAvailable: Boolean = false,
    @Json(name = "is_active_ride") val activeRide: Boolean = false,
): TaxiGetStatusResult
