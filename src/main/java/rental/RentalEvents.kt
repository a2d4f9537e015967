package rental

import app.rental.RentalEvent

/** Book the car that the car list handed back. */
object BookClicked : RentalEvent

/** Cancel the booking before its ride starts. */
typealias CancelBookingClicked = app.rental.RentalCancelClicked

/** Start the ride of the booking, where the rider stands. */
typealias StartRideClicked = app.rental.RentalStartClicked

/** Lock or unlock the car's doors. */
object VehicleActionClicked : RentalEvent

/** Find the way to the car. */
object NavigateClicked : RentalEvent

/** End the ride and pay. */
typealias PayClicked = app.rental.RentalEndClicked

/** Show what addon [addonId] is. */
data class AddonInfoClicked(val addonId: Int) : RentalEvent

/** Choose how to pay. */
object PaymentMethodClicked : RentalEvent

/** Show the car's prices. */
typealias PricingClicked = app.rental.RentalPhotoClicked

/** Move the booking's return in the calendar. */
typealias CalendarClicked = app.rental.RentalRefreshClicked

/** Report damage on the car. */
typealias ReportDamageClicked = app.rental.RentalSupportClicked

/** One of the booking card's option rows (an addon): its [title], [subtitle] and [value]. */
data class RentalOption(val id: Int, val title: String, val subtitle: String?, val value: String?)

/** The rider tapped option (addon) [AddonInfoClicked.addonId] of the booking card. */
typealias RentalOptionSelected = AddonInfoClicked

/** The booking's pickup and return times, as the booking flow reads them. */
typealias RentalInfo = app.rental.RentalInfo
