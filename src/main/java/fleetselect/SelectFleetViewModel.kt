package fleetselect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.Navigator
import com.squareup.moshi.Moshi
import data.Preferences
import fleet.JoinFleetUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import tormevan.rider.data.user.Fleet
import unnamed.RideActionDispatcher
import java.net.URLDecoder

/**
 * The rider's fleets of the argument's kind (SHARING, or RENTAL for private fleets): the one the
 * rider rides with is marked; a tap rides with another (the backend joins the rider to it, and the
 * rider is loaded again with the fleets in their new order), and the button opens the join-by-code
 * dialog for that kind.
 */
class SelectFleetViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val navigator: Navigator,
    private val preferences: Preferences,
    private val joinFleetUseCase: JoinFleetUseCase,
) : ViewModel() {
    @JvmField
    val args: JoinFleetArgs = Moshi.Builder().build().adapter(JoinFleetArgs::class.java).fromJson(
        URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("argumentPlaceholder")) { "argumentPlaceholder not set" }, "utf-8"),
    )!!

    /** The rider's fleets of the kind; null until the rider has loaded. */
    val fleets: StateFlow<List<Fleet>?> = preferences.userFlow
        .map { user -> user?.let { if (args.fleetCode == "RENTAL") it.rentalFleets else it.fleets } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The fleet the rider rides with: the backend lists the rider's fleets in the order joined, the
     * one open to every rider first, and the one ridden with (picked or joined last) last.
     */
    val selectedFleetId: StateFlow<Int?> = fleets.map { it?.lastOrNull()?.id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // The fleets come with the rider: where the app holds no rider yet, the screen loads it.
        if (preferences.userFlow.value == null) viewModelScope.launch { preferences.loadUser() }
    }

    fun onFleetSelected(fleet: Fleet) {
        viewModelScope.launch {
            runCatching { joinFleetUseCase.execute(listOf(fleet)) }.onSuccess { preferences.loadUser() }
        }
    }

    /** Opens the join-by-code dialog for the screen's kind of fleet (the merged references' case 4). */
    fun onJoinWithCodeClick() {
        RideActionDispatcher(0, this, SelectFleetViewModel::class.java, "onJoinWithCodeClick", "onJoinWithCodeClick()V", 0, 4).invoke()
    }

    /** Closes the screen (the merged references' case 3). */
    fun onBackClick() {
        RideActionDispatcher(0, this, SelectFleetViewModel::class.java, "onBackClick", "onBackClick()V", 0, 3).invoke()
    }
}
