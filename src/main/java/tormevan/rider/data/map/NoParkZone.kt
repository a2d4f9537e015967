package tormevan.rider.data.map

import java.io.Serializable

/**
 * One entry of the "no_parking_zones" list. No code here reads its fields yet.
 */
class NoParkZone : Serializable
