package app.connectivity

/** What the banner under the sharing map's sheet tells about the rider's vehicle. */
sealed class VehicleSheetState

/** The reservation runs [durationSeconds] from [startedAt] (elapsedRealtime milliseconds). */
data class ReservationCountdown(@JvmField val durationSeconds: Int, @JvmField val startedAt: Long) : VehicleSheetState()

/** The rider must add balance to ride. */
object AddBalance : VehicleSheetState()

/** The rider's documents must be verified to ride. */
object NeedsVerification : VehicleSheetState()

/** The documents are being verified, for [durationSeconds] from [startedAt] (elapsedRealtime milliseconds). */
data class VerificationCountdown(@JvmField val durationSeconds: Int, @JvmField val startedAt: Long) : VehicleSheetState()

/** A message of the backend's, [text]. */
data class Message(@JvmField val text: String) : VehicleSheetState()

/** The service is not operating now. */
object NotOperating : VehicleSheetState()
