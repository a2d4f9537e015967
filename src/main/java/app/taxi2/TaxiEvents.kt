package app.taxi2

/** What the taxi screens ask the app's navigation for. */
interface TaxiEvent

/** Closes the place-on-map screen. */
object TaxiChoosePlaceOnMapEvent : TaxiEvent

/** Opens [destination] (a route's argument) from a booking. */
class TaxiBookingEvent(@JvmField val destination: Any) : TaxiEvent
