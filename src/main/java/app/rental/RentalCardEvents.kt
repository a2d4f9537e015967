package app.rental

// The booking card's events under the names that its fixed-event callback (app.navigation.ActionDispatcher)
// sends them by; the booking card's events (rental.*) name the ones the rental home takes.

/** Start the ride of the booking (rental.StartRideClicked). */
object RentalStartClicked : RentalEvent

/** Pause the ride: a rental's ride does not pause, so the rental home takes no such event. */
object RentalPauseClicked : RentalEvent

/** Go on with a paused ride: a rental's ride does not pause. */
object RentalResumeClicked : RentalEvent

/** Move the booking's return in the calendar (rental.CalendarClicked). */
object RentalRefreshClicked : RentalEvent

/** Help with the rental: the rental home offers it through the damage report. */
object RentalHelpClicked : RentalEvent

/** Show the car's prices (rental.PricingClicked). */
object RentalPhotoClicked : RentalEvent

/** Report damage or a problem with the car (rental.ReportDamageClicked). */
object RentalSupportClicked : RentalEvent

/** Back from the card: the rental home goes back by its own button. */
object RentalBackClicked : RentalEvent

/** End the ride and pay (rental.PayClicked). */
object RentalEndClicked : RentalEvent

/** Cancel the booking (rental.CancelBookingClicked). */
object RentalCancelClicked : RentalEvent

/** One of the booking card's option rows (rental.RentalOption). */
typealias CardOption = rental.RentalOption
