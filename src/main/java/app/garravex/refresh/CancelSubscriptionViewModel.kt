package app.garravex.refresh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.Navigator
import com.squareup.moshi.Moshi
import data.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import prefs.PreferenceStore
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import java.net.URLDecoder

/**
 * The dialog that cancels the rider's subscription plan of its route argument: confirming cancels
 * it on the backend and closes the dialog, handing the plan's id back to the subscriptions screen
 * under [RESULT_KEY]; dismissing only closes it.
 */
class CancelSubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    val apiClient: ApiClient,
    val navigator: Navigator,
    val repository: MultiTypeHandler,
    val refreshSource: PreferenceStore,
) : ViewModel() {
    /** A missing argument fails construction. */
    val args: CancelSubscriptionArgs = Moshi.Builder().build().adapter(CancelSubscriptionArgs::class.java).fromJson(
        URLDecoder.decode(
            savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"),
            "utf-8",
        )
    )!!

    internal val loadingFlow = MutableStateFlow(false)

    /** True while the cancellation is on its way. */
    val loadingState = loadingFlow.asStateFlow()

    companion object {
        const val ROUTE = "cancelSubscriptionRoute/{argumentPlaceholder}"

        /** The key under which the cancelled plan's id reaches the subscriptions screen. */
        const val RESULT_KEY = "CancelSubscriptionResult"
    }
}

/** Marks the cancellation as on its way. */
class CancelSubscriptionLoadAction(private val viewModel: CancelSubscriptionViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingFlow.value = true
    }
}

/** The cancellation itself (see refreshSubscription). */
class FleetRefreshCollector(private val viewModel: CancelSubscriptionViewModel) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.refreshSubscription()
}

/** Closes the dialog once the plan is cancelled and tells the subscriptions screen which one. */
class CancelSubscriptionConfirmAction(private val viewModel: CancelSubscriptionViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.navigator.dispatchCommand(
            NavRouteCommand(
                CancelSubscriptionViewModel.ROUTE,
                inclusive = true,
                result = NavigationResult(CancelSubscriptionViewModel.RESULT_KEY, null, viewModel.args.id),
            )
        )
    }
}

/** Ends the loading once the cancellation has ended, however it ended. */
class CancelSubscriptionDismissAction(private val viewModel: CancelSubscriptionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingFlow.value = false
    }
}
