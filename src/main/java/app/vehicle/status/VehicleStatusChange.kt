package app.vehicle.status

import events.PricingEvent

/**
 * The ride on the vehicle [vehicleId] was paused ([status] true) or continued (false); the ride's
 * vehicles take it (app.rent.ActionHandler, kind 23) and the prices are worked out anew.
 */
open class VehicleStatusChange(@JvmField val vehicleId: Int, @JvmField val status: Boolean) : PricingEvent {
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as VehicleStatusChange).vehicleId == vehicleId && other.status == status

    override fun hashCode(): Int = vehicleId * 31 + status.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(vehicleId=$vehicleId, status=$status)"
}
