// Kept names that the toolkit's merged Kotlin lambdas use in package app.support.ui: a taxi ride's vehicle as its driver's car (its position and map icon), and the bottom sheet's expand (start) and collapse (refresh) as its suspend lambdas call them.
package app.support.ui

import tormevan.core.data.map.Coordinates
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.TaxiRide

/** The car of the ride's driver; a ride without a driver yet has none. */
val TaxiRide.vehicle: Driver get() = checkNotNull(driver) { "The ride has no driver yet" }

val Driver.location: Coordinates get() = coordinates

val Driver.iconUrl: String get() = vehicleMapIconUrl

/** The sheet's expand, as a suspend call. */
suspend fun BottomSheetState.start() {
    expand()
}

/** The sheet's collapse, as a suspend call. */
suspend fun BottomSheetState.refresh() {
    collapse()
}
