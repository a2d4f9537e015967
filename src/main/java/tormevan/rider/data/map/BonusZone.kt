package tormevan.rider.data.map

import java.io.Serializable

/**
 * One entry of the "bonus_zones" list. No code here reads its fields yet.
 */
class BonusZone : Serializable
