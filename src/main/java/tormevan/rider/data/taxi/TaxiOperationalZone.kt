package tormevan.rider.data.taxi

import tormevan.core.data.map.Coordinates

/** A zone where taxis operate, with the badge that marks it on a map far out. */
class TaxiOperationalZone(val id: Int?, val badge: Badge? = null) {
    /** The badge's text, and where it stands on the map ([color], as the code names the field). */
    class Badge(val text: String?, val color: Coordinates)
}
