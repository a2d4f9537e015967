package loading

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle

/**
 * Loads the vehicles that [fetch] answers (a list of them, or a ride's answer with its vehicles).
 * While [state] is collected it shows the cached result at once, if there is one, then fetches; with
 * [refreshInterval] (milliseconds) above 0 it fetches again after each interval, and [refresh]
 * fetches at once. A fetch that fails goes to [onError] and keeps the last result shown.
 */
class Loader(private val fetch: suspend () -> Any?) {
    var refreshInterval: Int = 0
    var onError: (Throwable) -> Unit = {}
    var onSuccess: (Any?) -> Unit = {}

    /** The last result. */
    val cached = MutableStateFlow<CachedResult?>(null)

    private val refreshes = MutableStateFlow(0)

    /** Fetches again now, for as long as [state] is collected. */
    fun refresh() {
        refreshes.value++
    }

    val state: Flow<List<Vehicle>?> = channelFlow {
        launch {
            cached.filterNotNull().collect { send(vehiclesOf(it.value)) }
        }
        launch {
            var last = refreshes.value
            while (true) {
                try {
                    val value = fetch()
                    cached.value = CachedResult(android.os.SystemClock.elapsedRealtime(), value)
                    onSuccess(value)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
                val waitUntil = if (refreshInterval > 0) android.os.SystemClock.elapsedRealtime() + refreshInterval else Long.MAX_VALUE
                while (refreshes.value == last && android.os.SystemClock.elapsedRealtime() < waitUntil) delay(50)
                last = refreshes.value
            }
        }
    }

    private fun vehiclesOf(value: Any?): List<Vehicle>? = when (value) {
        is RideResponse -> value.vehicles
        is List<*> -> value.filterIsInstance<Vehicle>()
        else -> null
    }
}
