package app.ui2

import android.location.Location
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.map.MapManager
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import tormevan.rider.data.vehicle.Vehicle

/** The sheet of the vehicle picked on the sharing map. */
object VehicleSheetComposables {
    /**
     * While [visible] isn't false: the picked vehicle's [title] and [subtitle] (its price), its
     * actions ([content]), the other [vehicles] at its place (a tap picks one, through [onSelect]),
     * and [onDismiss] back to all the vehicles.
     */
    @Composable
    @JvmStatic
    fun VehicleSheet(
        mapManager: MapManager?,
        onDismiss: () -> Any?,
        onSelect: (Any?) -> Any?,
        content: @Composable () -> Unit,
        onClose: (Any?) -> Any?,
        vehicles: List<*>,
        selected: Boolean?,
        title: String?,
        subtitle: String?,
        enabled: Boolean?,
        visible: Boolean?,
        onConfirm: () -> Any?,
        primaryVehicle: Vehicle?,
        secondaryVehicle: Vehicle?,
        onRetry: (Any?) -> Any?,
        extras: List<*>,
    ) {
        if (visible == false) return
        val strings = LocalLocalization.current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            content()
            vehicles.filterIsInstance<Vehicle>().filter { it.id != primaryVehicle?.id }.forEach { other ->
                AppButton(other.name ?: other.code(), { onSelect(other) }, enabled = enabled != false, subtitle = other.priceInfo)
            }
            AppButton(strings["sharing.vehicles.back"], { onDismiss() })
        }
    }

    /** How far [vehicle] stands from [origin], in metres; null without an origin. */
    @JvmStatic
    fun distanceTo(vehicle: Vehicle, origin: Location?): Float? = origin?.distanceTo(vehicle.coordinates.toLocation())
}

/** The order of distances: the nearer first, unknown ones last. */
object DistanceOrdering {
    @JvmStatic
    fun compareDistances(first: Float?, second: Float?): Int = compareValues(first ?: Float.MAX_VALUE, second ?: Float.MAX_VALUE)
}

private fun Vehicle.code(): String = nr ?: id.toString()
