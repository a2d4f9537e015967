package app.belmetra

import android.app.PendingIntent
import app.location2.LocationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The device's location settings as the location permission info checks them: the settings'
 * resolution (to turn the position on), once one waits, goes to the callback, which starts it.
 */
class LocationSettings(private val observer: LocationObserver) {
    fun check(scope: CoroutineScope, callback: (PendingIntent) -> Any?) {
        scope.launch {
            val resolution = observer.settingsResolution.filterNotNull().first()
            observer.settingsResolution.value = null
            callback(resolution)
        }
    }
}
