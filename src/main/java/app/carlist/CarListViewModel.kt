package app.carlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import app.rent.SourceRepository
import base.CalendarDay
import fleet.JoinFleetUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import storage.LocalStorage
import strings.StringResources
import tormevan.rider.data.rent.AvailableCarsResponseSuccess

/**
 * The rental car list: the vehicle models that the rental home found free for its booking. A click
 * on one checks that it can be booked and hands the booking back to the rental home.
 */
class CarListViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
    val requestRunner: MultiTypeHandler,
    val bookingSource: SourceRepository,
    private val localStorage: LocalStorage,
    val joinFleetUseCase: JoinFleetUseCase,
) : ViewModel() {

    /** The cars shown and the pickup zone they were searched from; see [ViewModelCollector]. */
    var state by mutableStateOf(CarListState(0, AvailableCarsResponseSuccess(title = "")))

    /**
     * The vehicle model whose booking is being checked and the zone it waits at (null when it waits
     * at the pickup zone); both null while none is.
     */
    val selection = MutableStateFlow(CalendarDay(null, null))

    /** The check that runs, cancelled when another one starts. */
    var loadJob: Job? = null

    /** [loadJob], under the name that the route actions read it by. */
    val searchJob: Job? get() = loadJob

    /** The runner that the checks run on. */
    val requestContext: MultiTypeHandler get() = requestRunner

    /** The app's texts, for the list's messages. */
    val strings: StateFlow<StringResources> get() = localStorage.strings

}

/** What the car list shows: the cars, and the pickup zone they were searched from. */
data class CarListState(val selectedIndex: Int, val response: AvailableCarsResponseSuccess)
