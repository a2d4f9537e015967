package app.ride.location

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias LocationViewModel = locationview.LocationViewModel

/** Once the location permission is [granted], the view model's location tracking resumes in the launching scope. */
class LocationPermissionCheck(
    private val granted: Boolean,
    private val viewModel: LocationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (granted) viewModel.locationObserver.resumeTracking(scope)
    }
}
