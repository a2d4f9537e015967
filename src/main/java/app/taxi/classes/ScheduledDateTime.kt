package app.taxi.classes

import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

/**
 * The day and the time the rider picked for a scheduled ride; the requests send their values, and
 * null for a ride now.
 */
data class ScheduledDateTime(val date: ScheduledDate?, val time: ScheduledTime?)
