package requestride

import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

/** The day and, once picked, the time that a scheduled ride picks the rider up. */
data class ScheduledPickup(val day: ScheduledDate, val time: ScheduledTime?)
