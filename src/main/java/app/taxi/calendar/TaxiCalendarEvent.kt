package app.taxi.calendar

/** Opens the taxi calendar, to schedule the ride. */
object TaxiCalendarEvent
