package app.ride.location

import android.location.Location
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.Marker
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import com.google.android.gms.maps.model.LatLngBounds
import flow.StateFlowHolder
import flowbuilders.ResultFlow
import kotlinx.coroutines.flow.first
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehicleModel
import tormevan.rider.data.vehicle.VehicleStatusResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.database.zone.ZoneEntity
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId

/** Where the sharing map's camera is to centre. */
sealed interface CenterSource

/** On the rider's position. */
object CenterUser : CenterSource

/** On the rider's position, asked for with the my-location button. */
object MyLocationCenter : CenterSource

/** Back on what matters most: the rider's vehicle, the rider, the nearest vehicle or the vehicles around. */
object RecenterCenter : CenterSource

/** Centre on [bounds]. */
fun LatLngBoundsCenter(bounds: LatLngBounds): CenterSource = CenterLatLngBounds(bounds)

/** Centre on [location]. */
fun LocationCenter(location: Location): CenterSource = CenterLocation(location)

/** [LocationSettingsPendingIntentCenterUser] under the name that the map's camera code gives it. */
typealias PendingIntentCenter = LocationSettingsPendingIntentCenterUser

/** The location settings' resolution waits to be shown. */
data class OpenPendingIntentEvent(val pendingIntent: android.app.PendingIntent)

/** The rider is to be asked to allow the app to use the position. */
object PendingPaymentEvent

/** Nothing waits: the map can centre on the rider. */
object NoPendingPaymentEvent

/** The location settings' resolution, while one waits to be shown. */
val LocationObserver.pendingIntent: StateFlow<android.app.PendingIntent?> get() = settingsResolution

/** Unit while the rider has not allowed the app to use the position. */
val LocationObserver.pendingPayment: StateFlow<Any?> get() = permissionRequest

/** Runs [block] in [scope], then [onSuccess] with its value; a failure goes to [onError], which handles it. */
fun <T> MultiTypeHandler.launch(
    scope: CoroutineScope,
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit,
): Job = launchRequest(scope, block = block, onSuccess = onSuccess, onError = { onError(it); true })

/** The second of the week (from Monday 00:00) that [instant] is at in [timezone]. */
fun ZoneEntity.Companion.secondOfWeek(timezone: String, instant: Instant): Int {
    val local = instant.atZone(ZoneId.of(timezone))
    return (local.dayOfWeek.value - DayOfWeek.MONDAY.value) * 86400 + local.toLocalTime().toSecondOfDay()
}

/** The vehicle's category, as the map's filter groups vehicles: its type. */
val Vehicle.categoryId: String? get() = type

/** The vehicle's model. */
val Vehicle.model: VehicleModel get() = VehicleModel(modelId)

/** A vehicle that can't be ridden: one with no charge left. */
val Vehicle.unavailable: Boolean get() = batteryLevel == 0

/** The add-ons that can be booked with the vehicle. */
val Vehicle.packageIds: List<Int> get() = addonIds

/** The vehicle's type, as pricing and add-ons are kept per type: its model. */
val Vehicle.typeId: Int get() = modelId

/** The code the vehicle carries. */
val Vehicle.code: String get() = nr ?: id.toString()

/** A pricing plan of a vehicle type. */
data class PricingPlan(val id: Int, val vehicleTypeId: Int)

/** Where the rider is, for the requests that the sharing map starts. */
class IntentStore(locationObserver: LocationObserver) {
    @JvmField
    val locationSource = StateFlowHolder(locationObserver.location)

    /** The rider's position, while known. */
    val locationState: StateFlow<Location?> = locationObserver.location

    /** Whether the app may use the rider's position. */
    val flagState: StateFlow<Boolean> = locationObserver.permissionState

    /** The rider's last known position, as the map's camera reads it. */
    @JvmField
    val tracker = LastLocation(locationObserver.location)
}

/** The rider's last known position ([lastLocation]). */
class LastLocation(@JvmField val lastLocation: StateFlow<Location?>)

/** Hands the vehicle of a vehicle status answer on. */
class RideCardModels {
    /** Hands the answer's vehicle, when it has one, to [onVehicle]. */
    suspend fun n0(response: VehicleStatusResponse, onVehicle: suspend (Vehicle) -> Unit) {
        response.vehicle?.let { onVehicle(it) }
    }
}

/**
 * The request for the vehicle that carries [code]: asked for by the rider at [location], to be paid
 * with [paymentMethod].
 */
class RideStop(
    private val viewModel: RideViewModel,
    private val code: String,
    private val location: Location?,
    private val paymentMethod: String?,
    completion: Continuation<*>?,
) : suspend () -> VehicleStatusResponse {
    override suspend fun invoke(): VehicleStatusResponse =
        ResultFlow(
            { viewModel.pricingTable.loadVehicleByCode(code, location?.latitude, location?.longitude, paymentMethod) },
            (viewModel.geoQueue as MultiTypeHandler).dispatcher,
            null,
            { throw it },
        ).flow.first()
}

/** The work on a scanned code has ended, however it ended: the dialog that it showed is no longer shown. */
class ErrorCallback(private val viewModel: RideViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.isDialogShown.value = false
    }
}

/** Whether the rider is where vehicles are shared, from the zones open now ([zones]). */
class ZoneCheck(private val zones: () -> List<*>?) {
    fun isInsideZone(): Boolean = !zones().isNullOrEmpty()
}

/** The sharing map's view model under the name that the merged screen actions give it. */
typealias SharingViewModel = RideViewModel

/** The vehicles' markers on home's map: each marker with its vehicle, those highlighted, and their icons. */
class MarkerState {
    var markerData: Map<Marker, Any?> by mutableStateOf(emptyMap<Marker, Any?>())
    var highlightedMarkers: Array<Marker> by mutableStateOf(emptyArray<Marker>())
    var markerIcons: Map<Marker, Any?> by mutableStateOf(emptyMap<Marker, Any?>())
}

/** The rider's vehicle, reserved or ridden ([activeRide]). */
class ActiveRide(@JvmField val activeRide: StateFlow<Vehicle?>)

/** The ride on the vehicle, while the rider rides it: its vehicle's id (a shared ride has no id of its own). */
fun Vehicle.rideId(): Long? = if (isActiveRide) id.toLong() else null

/** The vehicle's id, as the rider's ride names it. */
val Vehicle.vehicleId: Int get() = id

/** The ride that the rider has on the vehicle (its vehicle's id), while the rider rides it. */
val Vehicle.rentalId: Int? get() = if (isActiveRide) id else null

/** Asks for the vehicles again. */
fun loading.Loader.trigger() = refresh()

/** Reports [error] as crashes are reported. */
fun reporting.ErrorReporter.m0(error: Throwable) = recordException(error)

/** The rider's session as stored now. */
fun session.SessionStore.state(): kotlinx.coroutines.flow.Flow<session.SessionData> = preferences()

/** The rider's identifier. */
val session.SessionData.identifier: String get() = userId

/** Whether rides need the rider's position (the settings' "is_user_location_mandatory"). */
val tormevan.rider.data.app.RiderSettings.requireLocation: Boolean get() = isUserBelmeTra

/** Where the sharing map last asked for vehicles from, as the ride's snapshot takes it. */
typealias RideSnapshot = vehicles.LocationTracker

/** No ride status to follow: the flow holds no status. */
class FallbackFlowBody : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = collector.emit(null)
}

/** No ride status to follow: the flow ends with none. */
class AlternateFallbackFlowBody : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = Unit
}
