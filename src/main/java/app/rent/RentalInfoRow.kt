package app.rent

import androidx.compose.runtime.Composer
import tormevan.rider.data.rent.RentVehicleModel

/** Lazy list item content: the vehicle model of [items] at the item's index, a row that takes no clicks and is never checked. */
class RentalInfoRow(val items: List<*>) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        RentalInfo(items[index] as RentVehicleModel, null, false, composer, 0, 6)
    }
}
