package app.carlist

import androidx.compose.runtime.Composer
import app.rent.RentalInfo
import app.selection.VehicleSelectLambda
import tormevan.rider.data.rent.RentVehicleModel

/** Lazy list item content that renders one vehicle row, marked selected when it matches [selection]. */
class RentVehicleItemContent(
    /** The vehicles shown by the list. */
    val vehicles: List<RentVehicleModel>,
    /** Forwards vehicle selection events. */
    val onSelect: hg.d_2,
    /** The selected vehicle id and location id. */
    val selection: Pair<Int?, Int?>,
) : (Any?, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        // Unless the caller already supplied bits in 14, the item scope is folded into the flags,
        // adding 4 when it changed or 2 when it is the same.
        val scopeChanged = if ((changed and 14) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skip when neither the scope nor the index changed and the composer allows skipping.
        if (((if ((changed and 112) == 0) scopeChanged or (if (composer.changed(index)) 32 else 16) else scopeChanged) and 731) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Index must lie within vehicles.
            val vehicle = vehicles[index]
            composer.startReplaceableGroup(-1729569812)
            composer.startReplaceableGroup(1745325263)
            val onSelect = this.onSelect
            val onSelectChanged = composer.changed(onSelect)
            // The click wrapper is rebuilt only when onSelect changes, so RentalInfo gets the same
            // callback instance across recompositions.
            var onClick = composer.rememberedValue()
            if (onSelectChanged || onClick === Composer.Empty) {
                onClick = VehicleSelectLambda(1, onSelect)
                composer.updateRememberedValue(onClick)
            }
            val currentOnSelect = onClick as Function1<*, *>
            composer.endReplaceableGroup()
            val selectedId = selection.first
            val vehicleId = vehicle.id
            // A null selected id never selects a row. A vehicle with no location matches only when
            // selection.second is null as well.
            val isSelected = if (selectedId != null && selectedId == vehicleId) {
                val location = vehicle.location
                val locationId = location?.id
                selection.second == locationId
            } else {
                false
            }
            RentalInfo(
                vehicle,
                currentOnSelect,
                isSelected,
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        }
    }
}
