package app.sheet

import tormevan.rider.data.vehicle.Vehicle

/** What the sharing map's sheet shows about the rider's vehicle. */
sealed class VehicleSheetState

/** The rider has no vehicle: the sheet offers the vehicles around. */
object BrowsingState : VehicleSheetState()

/** The rider holds a reservation of [vehicle] until [endsAt] (elapsedRealtime milliseconds). */
data class ReservedState(@JvmField val vehicle: Vehicle, @JvmField val endsAt: Long) : VehicleSheetState()

/** The rider rides [vehicle]. */
data class RidingState(@JvmField val vehicle: Vehicle) : VehicleSheetState()
