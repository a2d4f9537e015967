package home

import taxi.RideStatus

/** Which taxi ride statuses keep home on the taxi's ride (1 accepted, 2 driver arrived, 3 started; 0 any other), by the status's ordinal. */
object HomeStatusMapping {
    @JvmField
    val `$SwitchMap$taxi$RideStatus` = IntArray(RideStatus.values().size).also {
        it[RideStatus.RideAccepted.ordinal] = 1
        it[RideStatus.DriverArrived.ordinal] = 2
        it[RideStatus.RideStarted.ordinal] = 3
    }
}
