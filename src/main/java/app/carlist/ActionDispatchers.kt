package app.carlist

import app.navigation.ActionDispatcher

/** The card's fixed event of [kind] sent to [callback] (app.navigation.ActionDispatcher), as the booking card builds it. */
fun DispatchAction(callback: Function1<*, *>, kind: Int) = ActionDispatcher(callback, kind)

/** Whether the photo screen starts afresh, deleting earlier photos: while the report has none. */
val tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs.clearTempImages: Boolean get() = noPhotoTaken

/** The vehicle's code, as the sharing map's selections key their prices by it. */
val tormevan.rider.data.vehicle.Vehicle.code: Int get() = id

/** Where the rider stands, as the station map's actions read it. */
val app.taxi2.StationMapViewModel.locationProvider: app.location2.LocationObserver get() = locationObserver
val app.location2.LocationObserver.updates: LocationUpdates get() = LocationUpdates(location)

/** The location's updates: the last location known. */
class LocationUpdates(val lastLocation: kotlinx.coroutines.flow.StateFlow<android.location.Location?>)

/** The loyalty level's id: its number. */
val tormevan.rider.data.loyalty.LoyaltyLevel.id: Int get() = level

/** A drawer at [initialValue] that tells [onChange] of each move, and takes every one (app.support.ui.ViewState). */
fun ViewState(initialValue: app.support.ui.ViewData, onChange: (Any?) -> Unit): app.support.ui.ViewState =
    app.support.ui.ViewState(initialValue) { value ->
        onChange(value)
        true
    }
