package app.location2

import Wj.LocationCallbackWrapper
import data.LocationDataSource
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.DerivedStateFlow
import app.ui.dpToPx
import app.ui2.isPermissionGranted
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class LocationObserver(
    val locationSource: LocationDataSource
) : DefaultLifecycleObserver {
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var context: Context
    var started = false
    var locationJob: Job? = null
    var toast: Toast? = null
    var trackingJob: Job? = null
    var isFetched = false
    var pendingJob: Job? = null

    val permissionFlow = MutableStateFlow<Boolean?>(null)
    val hasLocationPermission = permissionFlow.asStateFlow()

    val enabledFlow = MutableStateFlow(false)
    val isEnabled = enabledFlow.asStateFlow()

    val _locationFlow = MutableStateFlow<Location?>(null)
    val location = _locationFlow.asStateFlow()

    /** The last location, under the name the rental map reads it by. */
    val locationState: StateFlow<Location?> get() = location

    /** Each answer about the location permission after the one known now. */
    val permissionUpdated: kotlinx.coroutines.flow.Flow<Boolean>
        get() = kotlinx.coroutines.flow.flow {
            var first = true
            permissionFlow.collect { if (!first && it != null) emit(it); first = false }
        }

    /** Whether the rider has let the app use the location; false until the rider answered. */
    val permissionState: StateFlow<Boolean> =
        DerivedStateFlow(permissionFlow.map { it == true }) { permissionFlow.value == true }

    /** The location settings' resolution (to turn the position on), while one waits to be shown. */
    val settingsResolution = MutableStateFlow<android.app.PendingIntent?>(null)

    /** Unit while the rider has not allowed the app to use the position; null once allowed, or not asked yet. */
    val permissionRequest: kotlinx.coroutines.flow.StateFlow<Any?> = app.ui.DerivedStateFlow(
        kotlinx.coroutines.flow.flow { permissionFlow.collect { emit(if (it == false) Unit else null) } },
    ) { if (permissionFlow.value == false) Unit else null }

    /** [location] under the name and flow class that the vehicle's actions read it by. */
    @JvmField
    val currentLocation = vg.x0_2(location)
    /** The observer itself, as the taxi request screen reads its position through it. */
    val state: LocationObserver get() = this

    /** The last known position, under the name that the taxi screens read it by. */
    val lastLocationFlow get() = location

    /** The last known position, as the taxi booking reads it (its state). */
    @JvmField
    val lastLocation = flows.StateFlowHolder(location)

    val resultFlow = MutableStateFlow<Any?>(null)
    val result = resultFlow.asStateFlow()

    val locationUpdates = MutableSharedFlow<Location>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val locationUpdatesFlow = locationUpdates.asSharedFlow()

    val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1_000L).build()

    val timeout = 20L

    val locationCallback = LocationCallbackWrapper(this)

    val autoRequest = true
    val trackingEnabled = true

    private val logger: Timber.Tree get() = Timber.tag("LocationObserver")

    @SuppressLint("MissingPermission")
    fun fetchLocation(
        coroutines: CoroutineScope,
        callback: ((Location) -> Unit)?
    ) {
        // Without fine-location permission this returns at once and the callback is never invoked.
        if (!context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) return
        coroutines.launch {
            val current = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).awaitOrNull()
            // getCurrentLocation can yield null when no fix is available, so the callback only
            // ever receives a real location.
            if (current != null) {
                onLocationChanged(current, false)
                callback?.invoke(current)
            }
        }
    }

    fun resumeTracking(scope: CoroutineScope) {
        if (!autoRequest) return
        // The permission flow starts as null, so until it is set to true this falls back to a
        // single one-shot fetch.
        if (hasLocationPermission.value == true) {
            startLocationTracking(scope)
            return
        }
        fetchLocation(scope, null)
    }

    fun onLocationChanged(location: Location, fromCache: Boolean) {
        logger.d(
            "Location %s, %s (accuracy %s, time %s)",
            location.latitude,
            location.longitude,
            location.accuracy,
            location.time / 1000
        )

        _locationFlow.value = location
        locationUpdates.tryEmit(location)

        // At most one load runs at a time. A new one starts only if none exists or the last one
        // has finished. isFetched stays false after a "0" status or an exception, so a later
        // update retries.
        if (!isFetched) {
            val job = pendingJob
            if (job == null || !job.isActive) {
                // The launch context's Dispatchers.IO overrides dispatcher. The scope is not tied
                // to any lifecycle, so onStop does not cancel this job.
                pendingJob = CoroutineScope(dispatcher).launch(Dispatchers.IO) {
                    try {
                        val loadApp = locationSource.loadApp(location.longitude, location.latitude).flow.first()
                        // "0" means the app data was not loaded for this location; try again on the next update
                        isFetched = loadApp.status != "0"
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationTracking(scope: CoroutineScope) {
        if (!autoRequest) return
        if (context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                scope.launch {
                    // The cached last location is reported with fromCache = true. It runs in its
                    // own coroutine, so requesting live updates does not wait for it.
                    fusedLocationClient.lastLocation.awaitOrNull()?.let { onLocationChanged(it, true) }
                }
                // Requests high-accuracy updates at a 1000 ms interval, delivered on the main
                // looper.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            } catch (error: ApiException) {
                Timber.e(error)
                FirebaseCrashlytics.getInstance().recordException(error)
                // Cancelling the previous toast keeps repeated failures from stacking up messages.
                toast?.cancel()
                val toastMessage = "Failed to connect to Google Play Services while resuming due to an unknown error."
                // The toast is raised 56 dp above the bottom edge.
                toast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, dpToPx(56.0f, context).toInt())
                    show()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeTracking(owner.lifecycleScope)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        startLocationTracking(owner.lifecycleScope)
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        if (trackingEnabled) {
            // The empty failure listener ignores any error from removing updates.
            fusedLocationClient.removeLocationUpdates(locationCallback).addOnFailureListener { }
        }
        trackingJob?.cancel()
    }
}

/** The task's result, or null where the task fails (the failure is logged); a cancellation goes on. */
private suspend fun <T> Task<T>.awaitOrNull(): T? = try {
    await()
} catch (e: Exception) {
    if (e is CancellationException) throw e
    Timber.e(e)
    null
}
