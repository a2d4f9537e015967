package loyalty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.dispatch2.CallbackDispatcher
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import data.ApiClient
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import requests.RetryPolicy
import storage.LocalStorage
import strings.localizedString
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.rider.data.loyalty.LoyaltyResponse

/** The loyalty screen: the rider's loyalty data (null until loaded) and the level being joined. */
data class LoyaltyUiState(
    val data: LoyaltyData? = null,
    val pendingJoin: Int? = null,
)

/** The loyalty screen's state, under the name the merged callbacks read it by. */
typealias LoyaltyContent = LoyaltyUiState

/**
 * The loyalty programme as the screen shows it: its levels, the one picked (the rider's), the
 * rider's level and how the programme works.
 */
data class LoyaltyData(
    val levels: List<tormevan.rider.data.loyalty.LoyaltyLevel>,
    val selectedLevel: Int?,
    val activeLevel: tormevan.rider.data.loyalty.ActiveLevel?,
    val howItWorks: String?,
)

/**
 * The loyalty levels. Without a level the rider joins the one clicked; with one, clicking it opens
 * its page and clicking another says why the rider can't join it. The programme loads at once and
 * again each time the device comes back online.
 */
class LoyaltyViewModel(
    val apiClient: ApiClient,
    val navigator: Navigator,
    val networkMonitor: NetworkMonitor,
    val translationsRepository: LocalStorage,
    val requestRunner: MultiTypeHandler,
) : ViewModel() {
    private val state = MutableStateFlow(LoyaltyUiState())
    /** Whether the levels are being loaded. */
    val _loading = MutableStateFlow(false)
    val uiState: StateFlow<LoyaltyUiState> = state.asStateFlow()

    private val animations = Channel<Unit>(Channel.CONFLATED)

    /** One value each time the rider's level is celebrated: joined, or opened. */
    val animationEvents: Flow<Unit> = animations.receiveAsFlow()

    init {
        viewModelScope.launch {
            networkMonitor.isOnline.filter { it }.collect { load() }
        }
    }

    private suspend fun load() {
        val response = RetryPolicy({ apiClient.loadLoyalty() }, requestRunner.dispatcher, null) { null }.flow
        response.collect { loaded -> if (loaded != null) show(loaded) }
    }

    internal fun show(response: LoyaltyResponse) {
        state.update {
            it.copy(
                data = LoyaltyData(
                    levels = response.levels,
                    selectedLevel = response.activeLevel?.level,
                    activeLevel = response.activeLevel,
                    howItWorks = response.howItWorks,
                )
            )
        }
    }

    /** Does what a click on the level [levelId] means, as the merged callbacks (case 10) do it. */
    fun onLevelClick(levelId: Int) {
        CallbackDispatcher(1, this, LoyaltyViewModel::class.java, "onLevelClick", "onLevelClick(I)V", 0, 10).invoke(levelId)
    }

    fun onBackButtonPressed() {
        navigator.navigate(NavRouteCommand("loyaltyRoute", true))
    }

    internal fun markJoining(levelId: Int) {
        state.update { it.copy(pendingJoin = levelId) }
    }

    /** The join has ended, however it ended. */
    internal fun markJoined() {
        state.update { it.copy(pendingJoin = null) }
    }

    internal fun celebrate() {
        animations.trySend(Unit)
    }
}

/** Marks the level [levelId] as being joined. */
class JoinLoadingStep(private val viewModel: LoyaltyViewModel, private val levelId: Int) : suspend () -> Unit {
    constructor(viewModel: LoyaltyViewModel, levelId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, levelId)

    override suspend fun invoke() = viewModel.markJoining(levelId)
}

/** Joins the level [levelId] on the backend; a refusal fails the request. */
class JoinRequestStep(private val viewModel: LoyaltyViewModel, private val levelId: Int) : suspend () -> LoyaltyResponse {
    constructor(viewModel: LoyaltyViewModel, levelId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, levelId)

    override suspend fun invoke(): LoyaltyResponse =
        RetryPolicy<LoyaltyResponse>({ viewModel.apiClient.joinLoyaltyLevel(levelId) }, viewModel.requestRunner.dispatcher, null) { throw it }
            .flow.first()
}

/** Shows the programme as it stands after the join, and celebrates it. */
class JoinSuccessStep(private val viewModel: LoyaltyViewModel) : suspend (LoyaltyResponse) -> Unit {
    constructor(viewModel: LoyaltyViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(response: LoyaltyResponse) {
        viewModel.show(response)
        viewModel.celebrate()
    }
}

/** Opens the page of the rider's level in the app's web view. */
class OpenLevelLinkStep(private val viewModel: LoyaltyViewModel, private val link: String) : suspend () -> Unit {
    constructor(viewModel: LoyaltyViewModel, link: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, link)

    override suspend fun invoke() {
        val title = localizedString(viewModel.translationsRepository.strings().value, "loyalty.title")
        viewModel.navigator.navigate(RouteArguments.command("webViewRoute/{argumentPlaceholder}", WebViewArgs(link, title)))
    }
}
