package app.ride.location

import android.location.Location

/** Center on a specific location */
data class CenterLocation(val location: Location) : CenterSource
