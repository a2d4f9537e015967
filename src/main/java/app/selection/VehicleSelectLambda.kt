package app.selection

import tormevan.rider.data.rent.RentVehicleModel

/**
 * The click on a vehicle model of the rental car list ([kind] 1): hands [onSelect] the model's id
 * and the id of the zone it waits at, null when it waits at the pickup zone asked for.
 */
class VehicleSelectLambda(val kind: Int, val onSelect: Function2<Any?, Any?, Any?>) : (Any?) -> Any? {
    override fun invoke(model: Any?): Any? {
        val vehicle = model as RentVehicleModel
        onSelect(vehicle.id, vehicle.location?.id)
        return Unit
    }
}
