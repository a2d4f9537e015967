package app.rental

import tormevan.rider.data.vehicle.Vehicle

/**
 * Whether the park zone's list of return zones (absent for a zone that names none) holds
 * [zoneId]; no zone (null) is in none.
 */
internal fun List<Int>?.contains(zoneId: Int?): Boolean = this != null && zoneId != null && zoneId in this

/** Whether the map leaves the vehicle out: the backend sent it without the icons to draw it with. */
internal val Vehicle.isHidden: Boolean get() = mapIcons == null
