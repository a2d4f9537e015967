package app.places

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import data.PlacesRepository
import geo.Geocoder
import java.net.URLDecoder
import app.location2.LocationObserver
import app.navigation2.Navigator
import requests.RequestLauncher
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.rider.data.taxi.Place
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaxiWhereToGoViewModel(
	savedStateHandle: SavedStateHandle,
	val geocoder: Geocoder,
	val navigator: Navigator,
	val repository: PlacesRepository,
	val launcher: RequestLauncher,
	val locationObserver: LocationObserver,
) : ViewModel() {

	var selectPlaceJob: kotlinx.coroutines.Job? = null
	var lastSearch: Pair<String, List<Any?>>? = null
	var pendingPlaceId: String? = null
	var searchJob: kotlinx.coroutines.Job? = null
	var done = false
	var routeJob: kotlinx.coroutines.Job? = null

	val args: TaxiWhereToGoArgs

	init {
		val json = com.squareup.moshi.Moshi.Builder().build()
		val encoded = savedStateHandle.get<String>("argumentPlaceholder")
			?: throw Throwable("argumentPlaceholder not set")
		val decoded = URLDecoder.decode(encoded, "utf-8")
		args = json.adapter(TaxiWhereToGoArgs::class.java).fromJson(decoded) as TaxiWhereToGoArgs
	}

	val defaultPlace: Place = Place("", 0.0, 0.0, "")

	@OptIn(SavedStateHandleSaveableApi::class)
	private var _waypoints: List<Place> by savedStateHandle.saveable(init = ViewModelActions(this, 1))

	// One editable field per waypoint, with the cursor at the end of the place name
	val waypointsState: androidx.compose.runtime.snapshots.SnapshotStateList<WaypointField> = _waypoints
		.map { place ->
			WaypointField(androidx.compose.ui.text.input.TextFieldValue(place.name, androidx.compose.ui.text.TextRange(place.name.length, place.name.length)))
		}
		.let { fields -> androidx.compose.runtime.snapshots.SnapshotStateList<WaypointField>().apply { addAll(fields) } }
	val focusedFieldState = MutableStateFlow(0)
	val focusedField = focusedFieldState.asStateFlow()
	val placesState = MutableStateFlow(emptyList<Any?>())
	val loadingState = MutableStateFlow(false)
	val readyState = MutableStateFlow(false)

	fun selectPlace(placeId: String) {
		val current = selectPlaceJob
		// While the current job's check returns true, no new request starts; the id goes to
		// pendingPlaceId and replaces any earlier one.
		if (current != null && current.isActive) {
			loadingState.value = true
			pendingPlaceId = placeId
		} else {
			selectPlaceJob = launcher.launch(
				viewModelScope,
				SelectPlaceStart(this, null),
				SelectPlaceRequest(this, placeId, null),
				SelectPlaceSuccess(this, placeId, null),
				SelectPlaceError(this, null),
			)
		}
	}

	fun onSearchQueryChanged(query: String) {
		searchJob?.cancel(null)
		// Only trailing whitespace is dropped: "abc  " counts as three characters, and " ab" also
		// counts as three.
		val trimmedQuery = query.trimEnd()
		// Places are only searched for queries of at least three characters
		if (trimmedQuery.length < 3) {
			placesState.value = emptyList<Any?>()
			loadingState.value = false
			return
		}
		val cached = lastSearch
		// Repeating the last query reuses its cached places without a new request.
		if (cached != null && trimmedQuery == cached.first) {
			loadingState.value = false
			placesState.value = cached.second
			return
		}
		// Old places are cleared before the new search starts, so earlier results are not shown
		// with the new query.
		placesState.value = emptyList<Any?>()
		searchJob = viewModelScope.launch(block = SearchPlaces(this, trimmedQuery, null))
	}

	fun loadRoute(onLoaded: (Any?, Any?) -> Any?) {
		// The list is read once, so the request and its success handler use the same waypoints
		// even if _waypoints changes meanwhile.
		val waypoints = _waypoints
		selectPlaceJob?.cancel(null)
		loadingState.value = false
		readyState.value = true
		routeJob?.cancel(null)

		routeJob = launcher.launch(
			viewModelScope,
			RouteStart(this, null),
			RouteRequest(this, waypoints, null),
			RouteSuccess(this, onLoaded, waypoints, null),
			onCompletion = ViewModelActions(this, 0),
		)
	}
}
