package app.places

import android.location.Location
import app.dispatch.MultiTypeHandler
import chooseonmap.TaxiChooseOnMapResult
import flowbuilders.ResultFlow
import functions.SuspendFunction2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import selection.PlaceSelection
import taxi.RideRepository
import taxi.TaxiClassesResult
import taxi.getRouteClasses
import taxi.reverseGeocode
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.taxi.ReverseGeocodeResponse
import kotlin.coroutines.Continuation

/** What lies at a position (longitude first), for the pick-up taken from the rider's location. */
suspend fun RideRepository.placesAt(longitude: Double, latitude: Double): ReverseGeocodeResponse = reverseGeocode(longitude, latitude)

/**
 * The view model's small jobs that its functions hand to the request runner: [kind] 1 gives the
 * stops a new search starts with (a pick-up and a destination, both empty); kind 0 runs once a
 * route load has ended, however it ended, and lets the stops be edited again.
 */
class ViewModelActions(private val viewModel: TaxiWhereToGoViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel.readyState.p(null, false)
        else -> listOf(viewModel.defaultPlace, viewModel.defaultPlace)
    }
}

/** The request runner's launch for a request with no error step of its own: failures go to ErrorCollector, which takes them. */
fun <T> MultiTypeHandler.launch(
    scope: CoroutineScope,
    onStart: suspend () -> Unit,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onCompletion: () -> Any?,
): Job = launchWith(scope, onStart, request, onSuccess, ErrorCollector(2, null), onCompletion)

/** Searches the places for [query], near the rider when the position is known, and keeps the answer for the same query again. */
class SearchPlaces(
    private val viewModel: TaxiWhereToGoViewModel,
    private val query: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.p(null, true)
        val at = viewModel.locationObserver.location.value
        val found = try {
            ResultFlow<List<PlaceSuggestion>>({ viewModel.geocoder.searchPlaces(query, at?.latitude, at?.longitude) }, viewModel.launcher.dispatcher, null, { emptyList() })
                .flow.first()
        } finally {
            viewModel.loadingState.p(null, false)
        }
        viewModel.lastSearch = query to found
        viewModel.placesState.p(null, found)
    }
}

/** Shows that a place is being looked up. */
class SelectPlaceStart(private val viewModel: TaxiWhereToGoViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingState.p(null, true)
    }
}

/** Looks up the place [placeId] names, for the stop being edited. */
class SelectPlaceRequest(
    private val viewModel: TaxiWhereToGoViewModel,
    private val placeId: String,
    completion: Continuation<*>?,
) : suspend () -> PlaceSelection {
    override suspend fun invoke(): PlaceSelection {
        val response = viewModel.launcher.let { runner ->
            kotlinx.coroutines.withContext(runner.dispatcher) { viewModel.geocoder.placeDetails(placeId) }
        }
        val place = response.body() ?: throw retrofit2.HttpException(response)
        return PlaceSelection(viewModel.focusedFieldState.value.coerceAtLeast(0), place)
    }
}

/** Puts the looked-up place into its stop (SelectPlaceCollector); a place picked meanwhile is looked up next. */
class SelectPlaceSuccess(
    private val viewModel: TaxiWhereToGoViewModel,
    private val placeId: String,
    completion: Continuation<*>?,
) : suspend (PlaceSelection) -> Unit {
    override suspend fun invoke(selection: PlaceSelection) {
        @Suppress("UNCHECKED_CAST")
        (SelectPlaceCollector(viewModel, null) as suspend (PlaceSelection) -> Any?).invoke(selection)
        viewModel.placesState.p(null, emptyList())
        viewModel.loadingState.p(null, false)
        val pending = viewModel.pendingPlaceId
        viewModel.pendingPlaceId = null
        if (pending != null && pending != placeId) viewModel.selectPlace(pending)
    }
}

/** A place that can't be looked up leaves the stop as it was; the failure is shown. */
class SelectPlaceError(private val viewModel: TaxiWhereToGoViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.loadingState.p(null, false)
        viewModel.pendingPlaceId = null
        return error is CancellationException
    }
}

/** Marks the start of a route load. */
class RouteStart(private val viewModel: TaxiWhereToGoViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.done = false
    }
}

/** Loads the route through the stops, with each taxi class's price. */
class RouteRequest(
    private val viewModel: TaxiWhereToGoViewModel,
    private val waypoints: List<Place>,
    completion: Continuation<*>?,
) : suspend () -> TaxiClassesResult {
    override suspend fun invoke(): TaxiClassesResult = viewModel.repository.getRouteClasses(waypoints.map { it.id }, null, null)
}

/** Hands the loaded route to TaxiClassesCollector, which shows its error or goes on with [onLoaded]. */
class RouteSuccess(
    private val viewModel: TaxiWhereToGoViewModel,
    private val onLoaded: (Any?, Any?) -> Any?,
    private val waypoints: List<Place>,
    completion: Continuation<*>?,
) : suspend (TaxiClassesResult) -> Unit {
    override suspend fun invoke(result: TaxiClassesResult) {
        val onSuccess = object : SuspendFunction2 {
            override fun invoke(args: Any?, response: Any?): Any? = onLoaded(args, response)
        }
        @Suppress("UNCHECKED_CAST")
        (TaxiClassesCollector(viewModel, onSuccess, waypoints, null) as suspend (TaxiClassesResult) -> Any?).invoke(result)
        viewModel.done = true
    }
}

/**
 * While the screen exists: the rider's first known position fills an empty pick-up with what lies
 * there (ReverseGeocodeCollector).
 */
class CollectLambda(private val viewModel: TaxiWhereToGoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.currentLocationSet) return
        val location: Location = viewModel.locationObserver.location.filterNotNull().first()
        val found = FetchPlacesAtLocation(viewModel, location).invoke() as ReverseGeocodeResponse
        @Suppress("UNCHECKED_CAST")
        (ReverseGeocodeCollector(viewModel, location, null) as suspend (ReverseGeocodeResponse) -> Any?).invoke(found)
    }
}

/**
 * While the screen is in front, the rider's position is followed, and a place chosen on the map
 * (the result that the place-on-map screen hands to home) goes into its stop.
 */
class ResumeLambda(private val viewModel: TaxiWhereToGoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val home = viewModel.navigator.resultsOf("homeRoute")
        scope.launch {
            home.getStateFlow<TaxiChooseOnMapResult?>("TaxiChooseOnMapResult", null).filterNotNull().collect { chosen ->
                home["TaxiChooseOnMapResult"] = null
                @Suppress("UNCHECKED_CAST")
                (SelectPlaceCollector(viewModel, null) as suspend (PlaceSelection) -> Any?).invoke(PlaceSelection(chosen.index, chosen.place))
            }
        }
        viewModel.locationObserver.resumeTracking(scope)
    }
}
