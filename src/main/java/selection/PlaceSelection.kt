package selection

import tormevan.rider.data.taxi.Place

/** A place the rider picked, and the stop ([index]) it goes to. */
data class PlaceSelection(@JvmField val index: Int, @JvmField val place: Place)
