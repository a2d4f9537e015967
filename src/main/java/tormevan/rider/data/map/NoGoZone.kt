package tormevan.rider.data.map

import java.io.Serializable

/**
 * One entry of the "no_go_zones" list. No code here reads its fields yet.
 */
class NoGoZone : Serializable
