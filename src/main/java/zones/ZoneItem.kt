package zones

import tormevan.rider.database.zone.ZoneEntity

/** A zone as home's map draws it. */
class ZoneItem(@JvmField val entity: ZoneEntity) {
    /** The zone, as the map's notice reads it. */
    val zone: ZoneEntity get() = entity
}
