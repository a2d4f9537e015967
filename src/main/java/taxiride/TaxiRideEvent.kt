package taxiride

/** What the taxi ride's screen is told once. */
sealed interface TaxiRideEvent

/** The ride was cancelled: the cancel dialog goes. */
object CancelRideEvent : TaxiRideEvent

/** The ride is over: back to the taxi home. */
object ClosedEvent : TaxiRideEvent
