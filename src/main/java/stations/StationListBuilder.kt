package stations

import tormevan.rider.data.vehicle.Station

/** Turns the stations loaded into the list shown: those with a free slot first, by title. */
class StationListBuilder {
    fun build(stations: List<*>): List<Station> =
        stations.filterIsInstance<Station>().sortedWith(compareBy<Station> { it.availableSlots == 0 }.thenBy { it.title })
}
