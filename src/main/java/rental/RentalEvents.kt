package rental

import app.rental.RentalEvent

/** Book the car that the car list handed back. */
object BookClicked : RentalEvent

/** Cancel the booking before its ride starts. */
object CancelBookingClicked : RentalEvent

/** Start the ride of the booking, where the rider stands. */
object StartRideClicked : RentalEvent

/** Lock or unlock the car's doors. */
object VehicleActionClicked : RentalEvent

/** Find the way to the car. */
object NavigateClicked : RentalEvent

/** End the ride and pay. */
object PayClicked : RentalEvent

/** Show what addon [addonId] is. */
data class AddonInfoClicked(val addonId: Int) : RentalEvent

/** Choose how to pay. */
object PaymentMethodClicked : RentalEvent

/** Show the car's prices. */
object PricingClicked : RentalEvent

/** Move the booking's return in the calendar. */
object CalendarClicked : RentalEvent

/** Report damage on the car. */
object ReportDamageClicked : RentalEvent

/** One of the booking card's option rows. */
data class RentalOption(val id: Int)

/** The rider tapped option [optionId] of the booking card. */
data class RentalOptionSelected(val optionId: Int)

/** The booking's pickup and return times, as the booking flow reads them. */
typealias RentalInfo = app.rental.RideStop
