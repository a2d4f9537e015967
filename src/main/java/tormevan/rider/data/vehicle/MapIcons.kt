package tormevan.rider.data.vehicle

/**
 * The "map_icons" object of a vehicle. No code here reads its fields yet.
 */
class MapIcons : java.io.Serializable
