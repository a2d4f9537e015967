/*
 * Acts on a chosen vehicle in two stages. If the vehicle is not yet selected, the call selects it
 * and sends a camera command through the view model's commandChannel. If it is already selected
 * and sharing is false, the call builds StartRideArgs from the vehicle, matching hidden packages
 * and pricing plan, and passes the resulting NavCommand to analyticsTracker.track. A repeat call
 * while sharing is true does nothing.
 */
package app.ride.location

import android.location.Location
import app.common.latLngOf
import app.compose.bridge.StartRideRoutes
import app.navigation2.NavCommand
import com.google.android.gms.maps.model.LatLngBounds
import tormevan.app.ui.screens.startride.StartRideArgs
import tormevan.core.data.map.Coordinates
import tormevan.rider.data.vehicle.Vehicle

internal class StartSharedRideForVehicle(
    private val viewModel: RideViewModel,
    private val sharing: Boolean,
    private val source: String?,
    private val location: Location?
) : suspend (Vehicle) -> Unit {

    override suspend fun invoke(vehicle: Vehicle) {
        val v = viewModel
        // hidden packages hold (package id, vehicle type id) pairs
        val eligibleCats = v.hiddenPackages.value
            .filter { (packageId, typeId) -> vehicle.packageIds.contains(packageId) && typeId == vehicle.typeId }

        val ids: IntArray = eligibleCats.map { (packageId, _) -> packageId }.toIntArray()

        val selectedVehicleId = v.selectedVehicleId
        // expecting is set only when other vehicles were already in selectedVehicleIds before the
        // switch.
        if (selectedVehicleId.value != vehicle.id) {
            if (v.selectedVehicleIds.value.isNotEmpty()) {
                v.expecting.value = true
            }
            selectedVehicleId.value = vehicle.id
            val coordinates: Coordinates = vehicle.coordinates
            val p4: Location? = location
            // With the rider's location known, the camera frames both points in one bounds;
            // without it, the camera centers on the vehicle alone.
            if (p4 != null) {
                // frame both the vehicle and the rider's position
                val m = LatLngBounds.Builder()
                val ll1 = coordinates.toLatLng()
                val ll2 = latLngOf(p4)
                m.include(ll1)
                m.include(ll2)
                v.commandChannel.send(
                    LatLngBoundsCenter(m.build())
                )
            } else {
                v.commandChannel.send(
                    LocationCenter(coordinates.toLocation())
                )
            }
        } else if (!sharing) {
            val vl = v.pricingPlans.value
            val vi = vl?.firstOrNull { it.vehicleTypeId == vehicle.typeId }
            // No plan for the vehicle's type, or a negative plan id, gives null.
            val vt: Int? = vi?.id?.takeIf { it >= 0 }
            val intArray: IntArray = ids
            // The package ids become a list: [] stays empty, [3] gives [3], and [3, 7] gives [3,
            // 7].
            val idsCollection = when (intArray.size) {
                0 -> emptyList()
                1 -> listOf(intArray[0])
                else -> intArray.toList()
            }
            val args: StartRideArgs = StartRideArgs(
                "SHARING", vehicle.id, vehicle.typeId, vehicle.code, source, idsCollection, vt
            )
            val navCommand: NavCommand = StartRideRoutes.startRideDestination(args)
            v.analyticsTracker.track(navCommand)
        }
    }
}
