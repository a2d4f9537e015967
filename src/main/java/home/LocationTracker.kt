package home

import app.location2.LocationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Follows the rider's position for home once location is allowed (app.auth.FlowDispatcher, kind 4). */
class LocationTracker(private val locationObserver: LocationObserver) {
    /** Starts taking the device's position updates, in [scope]. */
    fun start(scope: CoroutineScope) {
        scope.launch { locationObserver.locationUpdates.collect { locationObserver._locationFlow.value = it } }
    }
}
