package tormevan.app.ui.screens.reservationcancel

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the cancel-reservation screen: when the reservation timer runs out, in
 * elapsed-realtime milliseconds.
 */
@JsonClass(generateAdapter = true)
data class CancelReservationArgs(
    @JvmField val timerExpiryTimeMillis: Long,
)

class CancelReservationArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CancelReservationArgs>(moshi, CancelReservationArgs::class)
