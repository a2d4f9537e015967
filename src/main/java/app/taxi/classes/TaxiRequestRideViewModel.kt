/*
 * Holds the request-ride screen's state: the route arguments decoded from saved state, the loaded
 * classes, the chosen class, the schedule, the comment and the submit flag. loadTaxiClasses and
 * requestRide start work through the multi-type handler in the view-model scope. Their results
 * reach the screen through the state flows, and one-off events reach it through eventChannel.
 * Changing the schedule reloads the classes, and each new load cancels the one before it.
 */
package app.taxi.classes

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.compose.bridge.savedStateDelegate
import app.json.JsonParser
import app.json.config.JsonParserBuilder
import app.location2.LocationObserver
import app.map.CameraBounds
import app.navigation2.Navigator
import app.ui.toLatLng
import app.wrapper.ServiceWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import places.PlacesRepository
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import taxi.RideRepository
import java.net.URLDecoder

internal class TaxiRequestRideViewModel(
    val navigator: Navigator,
    savedState: SavedStateHandle,
    val multiTypeHandler: MultiTypeHandler,
    val taxiRepository: RideRepository,
    val wrapper: ServiceWrapper,
    val placesRepository: PlacesRepository,
    val locationObserver: LocationObserver
) : ViewModel() {

    val args: TaxiRequestRideArgs

    init {
        val parser = JsonParser(JsonParserBuilder(1))
        // The arguments arrive as URL-encoded JSON under argumentPlaceholder, and a missing key
        // throws, so the view model cannot be built without them.
        val encodedArgs = savedState.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decodedArgs = URLDecoder.decode(encodedArgs, "utf-8")
        args = parser.adapter(TaxiRequestRideArgs::class.java).fromJson(decodedArgs)
    }

    val isLoading = MutableStateFlow(false)
    val selectedPlace = MutableStateFlow<Place?>(null)
    val scheduledDateTime = MutableStateFlow<ScheduledDateTime?>(null)

    /** The classes that the last answer offers (the request sheet's classes callback keeps them). */
    val taxiClasses = MutableStateFlow<List<tormevan.rider.data.taxi.TaxiClass>>(emptyList())

    val isSubmitting = MutableStateFlow(false)

    /**
     * Read and written through savedStateDelegate over the saved state, with an empty string as
     * the default.
     */
    var _comment: String by savedStateDelegate(savedState) { "" }

    /**
     * The lambda is read as Compose snapshot state. The flow starts as null and stops its upstream
     * 5 s after the last subscriber leaves.
     */
    val estimateState = snapshotFlow(TaxiRequestRideLambda(this, 0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private var loadJob: Job? = null

    /**
     * BUFFERED lets senders go on without waiting for the screen, and receiveAsFlow delivers each
     * event to only one collector.
     */
    val eventChannel = Channel<TaxiDestination>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    /** Bounds around the stops, the route points and the current location; null when there is nothing to show. */
    fun getCameraBounds(success: TaxiClassesResponseSuccess): CameraBounds? {
        val builder = LatLngBounds.Builder()
        // isEmpty records whether any point was added, because LatLngBounds.Builder.build throws
        // when nothing was included.
        var isEmpty = true
        for (place in args.places) {
            builder.include(place.latLng())
            isEmpty = false
        }
        for (point in success.routePoints) {
            // Each route point is read as latitude then longitude; for example, [52.5, 13.4] adds
            // LatLng(52.5, 13.4).
            builder.include(LatLng(point[0].toDouble(), point[1].toDouble()))
            isEmpty = false
        }
        // The current location counts only when one is known; null skips it.
        val location = locationObserver.state.location.value
        if (location != null) {
            builder.include(location.toLatLng())
            isEmpty = false
        }
        if (isEmpty) {
            return null
        }
        return CameraBounds(builder.build())
    }

    /** [getCameraBounds] under the name that the merged actions call it by. */
    fun buildBounds(success: TaxiClassesResponseSuccess): CameraBounds? = getCameraBounds(success)

    fun loadTaxiClasses(onLoaded: (CameraBounds?) -> Unit) {
        // The schedule is read here, so the load uses its value at call time even if it changes
        // later.
        val value = scheduledDateTime.value
        // Cancelling the previous job means that only the newest load is left running to deliver
        // classes.
        loadJob?.cancel()
        loadJob = multiTypeHandler.launchRequest(
            viewModelScope,
            ClassesLoadStartCoroutine(this, null),
            { loadPlacesCoroutine(this@TaxiRequestRideViewModel, value) },
            ClassesLoadedCoroutine(this, onLoaded, null),
            onComplete = TaxiRequestRideLambda(this, 2)
        )
    }

    /** The route's classes and prices, once loaded. */
    val classesState = MutableStateFlow<TaxiClassesResponseSuccess?>(null)

    /** The class the rider picked. */
    val selectedClassId = MutableStateFlow<Int?>(null)

    fun selectClass(classId: Int) {
        selectedClassId.value = classId
    }

    fun setComment(comment: String) {
        _comment = comment
        // An empty comment is stored in the repository as null.
        taxiRepository.rideComment = comment.ifEmpty { null }
    }

    /** Rides now ([dateTime] null) or then; the classes are loaded again for that time. */
    fun schedule(dateTime: ScheduledDateTime?, onLoaded: (CameraBounds?) -> Unit) {
        scheduledDateTime.value = dateTime
        loadTaxiClasses(onLoaded)
    }

    /**
     * Requests the ride in the class picked, paid with the route's payment method, now or at the
     * time scheduled; the answer goes to rideRequestResultCoroutine.
     */
    fun requestRide(onScreenClosed: (CameraBounds?) -> Unit) {
        // Without loaded classes or a picked class, the call returns and does nothing.
        val classes = classesState.value ?: return
        val classId = selectedClassId.value ?: return
        val schedule = scheduledDateTime.value
        // The comment is copied to the repository again just before sending, which also covers a
        // comment restored from saved state without setComment.
        taxiRepository.rideComment = _comment.ifEmpty { null }
        // Pickup is the first stop, and first() throws when there are no places. The class id is
        // sent as a string, a null payment method id is sent as an empty string, and isSubmitting
        // is true for the duration of the request.
        multiTypeHandler.launchRequest(
            viewModelScope,
            onStart = { isSubmitting.value = true },
            block = { requestRideCoroutine(this, args.places.first().id, schedule, classId.toString(), classes.selectedPaymentMethod.id.orEmpty()) },
            onSuccess = { rideRequestResultCoroutine(it, this, onScreenClosed) },
            onComplete = { isSubmitting.value = false },
        )
    }

    companion object {
        /** The delegated properties, as the view-model factory's compiled code reads them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TaxiRequestRideViewModel::_comment)
    }
}
