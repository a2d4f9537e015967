package app.availability

/** What the taxi home sheet says about the nearest taxi. */
sealed class TaxiAvailability {
    /** No taxi is free near the pick-up. */
    object NoVehicle : TaxiAvailability()

    /** The nearest taxi is [timeAway] away. */
    data class VehicleSheetMessage(val timeAway: String) : TaxiAvailability()
}
