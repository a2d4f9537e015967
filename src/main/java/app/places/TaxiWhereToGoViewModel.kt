package app.places

import A8.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.w0_2
import data.PlacesRepository
import app.compose.bridge.N3_2
import geo.Geocoder
import java.net.URLDecoder
import app.location2.LocationObserver
import app.navigation2.Navigator
import kotlinx.coroutines.Job
import requests.RequestLauncher
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.rider.data.taxi.Place
import vg.D0_2
import vg.x0_2
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.reflect.KProperty

class TaxiWhereToGoViewModel(
	savedStateHandle: SavedStateHandle,
	val geocoder: Geocoder,
	val navigator: Navigator,
	val repository: PlacesRepository,
	val launcher: RequestLauncher,
	val locationObserver: LocationObserver,
) : ViewModel() {

	var selectPlaceJob: Job? = null
	var lastSearch: Pair<String, List<Any?>>? = null
	var pendingPlaceId: String? = null
	var searchJob: Job? = null
	var done = false
	var routeJob: Job? = null

	val args: TaxiWhereToGoArgs

	init {
		val json = Ub.B_2(p_2(1))
		val encoded = savedStateHandle.b<String>("argumentPlaceholder")
			?: throw Throwable("argumentPlaceholder not set")
		val decoded = URLDecoder.decode(encoded, "utf-8")
		args = json.a(TaxiWhereToGoArgs::class.java).b(decoded) as TaxiWhereToGoArgs
	}

	val defaultPlace: Place = Place("", 0.0, 0.0, "")

	private var _waypoints: List<Place> by N3_2.c(savedStateHandle, ViewModelActions(this, 1))

	// One editable field per waypoint, with the cursor at the end of the place name
	val waypointsState: SnapshotStateList<WaypointField> = _waypoints
		.map { place ->
			WaypointField(G1.w_2(4, D.c_2.c(place.name.length, place.name.length), place.name))
		}
		.let { fields -> SnapshotStateList<WaypointField>().apply { addAll(fields) } }
	val focusedFieldState = D0_2.c(0)
	val focusedField = x0_2(focusedFieldState)
	val placesState = D0_2.c(emptyList<Any?>())
	val loadingState = D0_2.c(false)
	val readyState = D0_2.c(false)

	fun selectPlace(placeId: String) {
		val current = selectPlaceJob
		// While the current job's check returns true, no new request starts; the id goes to
		// pendingPlaceId and replaces any earlier one.
		if (current != null && current.a()) {
			loadingState.p(null, true)
			pendingPlaceId = placeId
		} else {
			selectPlaceJob = launcher.launch(
				w0_2.j(this),
				SelectPlaceStart(this, null),
				SelectPlaceRequest(this, placeId, null),
				SelectPlaceSuccess(this, placeId, null),
				SelectPlaceError(this, null),
			)
		}
	}

	fun onSearchQueryChanged(query: String) {
		searchJob?.g(null)
		// Only trailing whitespace is dropped: "abc  " counts as three characters, and " ab" also
		// counts as three.
		val trimmedQuery = query.trimEnd()
		// Places are only searched for queries of at least three characters
		if (trimmedQuery.length < 3) {
			placesState.p(null, emptyList<Any?>())
			loadingState.p(null, false)
			return
		}
		val cached = lastSearch
		// Repeating the last query reuses its cached places without a new request.
		if (cached != null && trimmedQuery == cached.first) {
			loadingState.p(null, false)
			placesState.o(cached.second)
			return
		}
		// Old places are cleared before the new search starts, so earlier results are not shown
		// with the new query.
		placesState.p(null, emptyList<Any?>())
		searchJob = sg.D_2.A(w0_2.j(this), null, 0, SearchPlaces(this, trimmedQuery, null), 3)
	}

	fun loadRoute(onLoaded: (Any?, Any?) -> Any?) {
		// The list is read once, so the request and its success handler use the same waypoints
		// even if _waypoints changes meanwhile.
		val waypoints = _waypoints
		selectPlaceJob?.g(null)
		loadingState.p(null, false)
		readyState.p(null, true)
		routeJob?.g(null)

		routeJob = launcher.launch(
			w0_2.j(this),
			RouteStart(this, null),
			RouteRequest(this, waypoints, null),
			RouteSuccess(this, onLoaded, waypoints, null),
			onCompletion = ViewModelActions(this, 0),
		)
	}

	/** Whether the pick-up was filled from the rider's position, which happens once. */
	@JvmField
	var currentLocationSet = false

	/** The stop being edited, under the name that the Java steps read. */
	@JvmField
	val queryState = focusedFieldState

	fun getWaypoints(): List<Place> = _waypoints

	fun setWaypoints(waypoints: List<Place>) {
		_waypoints = waypoints
	}

	/** Adds an empty stop before the destination, and edits it. */
	fun addStop() {
		val places = ArrayList(_waypoints)
		val index = places.lastIndex
		places.add(index, defaultPlace)
		waypointsState.add(index, WaypointField(G1.w_2(4, D.c_2.c(0, 0), "")))
		publish(places)
		focusedFieldState.p(null, index)
	}

	// The stops are written in a nested snapshot, applied as one change.
	private fun publish(places: List<Place>) {
		Snapshot.withMutableSnapshot { _waypoints = places }
	}

	// The names that the merged screen actions call the members above by.
	val inputItems get() = waypointsState
	val emptyPlace get() = defaultPlace
	val focusedIndexState get() = focusedFieldState
	val focusedIndex get() = flow.StateFlowHolder(focusedFieldState)

	fun updateQuery(query: String) = onSearchQueryChanged(query)

	val activeIndex get() = searchplaces.ActiveIndex(focusedFieldState)
	val selectedIndexState get() = focusedFieldState
	val destinations get() = waypointsState

	/** The stop picked holds [text]: the places are searched for it. */
	fun selectDestination(text: String) = onSearchQueryChanged(text)

	fun currentPlaces(): List<Place> = _waypoints

	fun updatePlaces(places: List<Place>) {
		_waypoints = places
	}

	companion object {
		/** The delegated properties, as the compiled Java steps read them. */
		@JvmField
		val propertyDelegates: Array<KProperty<*>> = arrayOf(TaxiWhereToGoViewModel::_waypoints)
	}
}
