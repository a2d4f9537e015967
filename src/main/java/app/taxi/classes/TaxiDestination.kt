package app.taxi.classes

/** What the request-ride screen asks for next: another screen, or the ride's outcome. */
interface TaxiDestination

/** The taxi calendar, to pick the day and time of a scheduled ride; [calendarFlag] opens it for the day. */
class TaxiCalendarDestination(@JvmField val calendarFlag: Boolean) : TaxiDestination

/** Back to the taxi home sheet. */
object TaxiMainDestination : TaxiDestination

/** The ride was booked for later. */
object RideScheduled : TaxiDestination

/** The ride [rideId] was requested now: the screen goes on to look for its driver. */
data class RideRequested(val rideId: Int) : TaxiDestination
