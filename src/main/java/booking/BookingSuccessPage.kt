package booking

import tormevan.rider.data.rent.AvailableCarsResponseSuccess

/**
 * The cars that the backend found free for a booking: from zone [pickupLocationId] to zone
 * [returnLocationId], [pickupDate] to [returnDate] (ISO-8601 local date-times).
 */
data class BookingSuccessPage(
    val pickupLocationId: Int,
    val returnLocationId: Int,
    val pickupDate: String,
    val returnDate: String,
    val cars: AvailableCarsResponseSuccess,
)
