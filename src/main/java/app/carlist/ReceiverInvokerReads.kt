package app.carlist

import flow.StateFlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.data.payment.InputField
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.vehicle.Vehicle

// The names that ReceiverInvoker reads the ride's, the vehicles' and the corporate account's data by.

val Vehicle.vehicleType: String? get() = type

/** The selected vehicle as a flow's current value. */
val Vehicle?.flow: StateFlowHolder<Vehicle?> get() = StateFlowHolder(MutableStateFlow(this))

val InputField.id: String get() = key

val RenlaLorResponse.inputFields: List<InputField> get() = fields
