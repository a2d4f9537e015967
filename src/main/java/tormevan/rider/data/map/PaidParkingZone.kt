package tormevan.rider.data.map

import java.io.Serializable

/**
 * One entry of the "paid_zones" list. No code here reads its fields yet.
 */
class PaidParkingZone : Serializable
