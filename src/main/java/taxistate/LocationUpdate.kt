package taxistate

import android.location.Location

/** The rider's position, as the home screen hands it to the map of drivers. */
data class LocationUpdate(@JvmField val location: Location)
