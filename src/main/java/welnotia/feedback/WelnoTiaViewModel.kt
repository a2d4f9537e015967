/*
 * Holds the feedback screen's state: route arguments decoded from saved state, a rating and a
 * comment kept in the saved state handle and exposed as flows, and a loading flag. send() runs
 * fetchWelnoTia and then handleResponse, with the loading flag set only while they run. Those
 * extension functions read the rating and comment through getRating and getComment, and leave the
 * screen through navigateToRoute.
 */
package welnotia.feedback

import analytics.AnalyticsTracker
import app.dispatch.MultiTypeHandler
import data.ApiClient
import data.Preferences
import dispatchers.DispatcherBundle
import kotlinx.coroutines.launch
import storage.LocalStorage
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.systembars.BaseViewModel
import data.FeedbackRepository
import taxi.RideRepository
import events.NavigationHelper
import java.net.URLDecoder
import json.JsonParser
import jsonconfig.JsonConfig
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import messaging.InAppMessaging
import navigator.PopBackStackCommand
import pickup.PickupRepository
import tormevan.app.ui.screens.welnotia.WelnoTiaArgs
import saved.saveable
import session.SessionStore
import app.actions.MessageAction as StateHolder
import vehicle.VehicleRepository

class WelnoTiaViewModel(
    savedStateHandle: SavedStateHandle,
    val feedbackRepository: FeedbackRepository,
    val rideRepository: RideRepository,
    val pickupRepository: PickupRepository,
    val vehicleRepository: VehicleRepository,
    val sessionStore: SessionStore,
    val analyticsTracker: AnalyticsTracker,
    val navigationHelper: NavigationHelper,
) : BaseViewModel() {
    /** The view-model factory's call: the repositories are made from the API client. */
    constructor(
        savedStateHandle: SavedStateHandle,
        apiClient: ApiClient,
        @Suppress("UNUSED_PARAMETER") preferences: Preferences,
        sessionStore: SessionStore,
        rideRepository: RideRepository,
        @Suppress("UNUSED_PARAMETER") localStorage: LocalStorage,
        dispatchHandler: MultiTypeHandler,
        @Suppress("UNUSED_PARAMETER") dispatchers: DispatcherBundle,
    ) : this(
        savedStateHandle,
        apiClient,
        rideRepository,
        PickupRepository(apiClient, dispatchHandler.dispatcher),
        VehicleRepository(apiClient, dispatchHandler.dispatcher),
        sessionStore,
        AnalyticsTracker(),
        AnalyticsTracker(),
    )

    /**
     * Built once at construction. The saved-state string is URL-decoded as UTF-8 and then parsed
     * as JSON. A missing entry throws, so construction fails without it.
     */
    val args: WelnoTiaArgs =
        run {
            val parser = JsonParser(JsonConfig(1))
            val encoded =
                savedStateHandle.get<String>("argumentPlaceholder")
                    ?: throw Throwable("argumentPlaceholder not set")
            val decoded = URLDecoder.decode(encoded, "utf-8")
            parser
                .adapter(WelnoTiaArgs::class.java)
                .fromJson(decoded) as WelnoTiaArgs
        }

    /**
     * Kept in the saved state handle, starting as an empty string.
     */
    private var _comment: String by savedStateHandle.saveable { "" }

    /**
     * Sharing stops 5 seconds after the last collector leaves; until the first value arrives,
     * collectors see the empty string.
     */
    val commentState =
        snapshotFlow { _comment }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * -1 means no rating has been chosen yet; handleResponse treats 4 and above as a good rating.
     */
    private var _rating: Int by savedStateHandle.saveable { -1 }

    val ratingState =
        snapshotFlow { _rating }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

    init {
        InAppMessaging.instance().addTrigger("screen", "feedback")
    }

    val stateHolder = StateHolder(viewModelScope, WelnoTiaUiState(false))

    override fun createStateHolder(): StateHolder = stateHolder

    /**
     * Pops the back stack by dispatching a command for this screen's route pattern. Every branch
     * of handleResponse that follows a successful response calls it.
     */
    fun navigateToRoute() {
        dataSource.dispatchCommand(
            command = PopBackStackCommand("welnoTiaRoute/{argumentPlaceholder}", true),
        )
    }

    fun getComment(): String = _comment

    fun getRating(): Int = _rating

    fun setRating(rating: Int) {
        _rating = rating
    }

    fun setComment(comment: String) {
        _comment = comment
    }

    /** Sends the rating and the comment; while it is on its way the state shows loading. */
    fun send() {
        // The finally block clears loading even when the request or its handling throws, or when
        // the coroutine is cancelled because viewModelScope is cleared.
        viewModelScope.launch {
            stateHolder.mutableState.value = WelnoTiaUiState(true)
            try {
                handleResponse(fetchWelnoTia())
            } finally {
                stateHolder.mutableState.value = WelnoTiaUiState(false)
            }
        }
    }
}
