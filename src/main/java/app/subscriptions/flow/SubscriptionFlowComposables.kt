package app.subscriptions.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.SubscriptionScreens
import app.garravex.refresh.CancelSubscriptionViewModel
import app.navigation.routes.NavigationResultKey
import app.rent.ActionHandler
import app.results.ScreenResult
import app.ui.collectNavigationResult
import kotlinx.coroutines.flow.filterNotNull
import rider.subscription.flow.ResultRouter
import rider.subscription.flow.SubscriptionViewModel

/**
 * The content of subscriptionsRoute: the subscriptions screen (SubscriptionScreens.SubscriptionsScreen)
 * with the route's view model. The plans that come end the screen's loading and keep the plan picked
 * (app.rent.ActionHandler, kind 19), the answers of the purchase's dialogs reach the view model, and
 * the plans load again after a plan is cancelled.
 */
object SubscriptionFlowComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val viewModel = hiltViewModel<SubscriptionViewModel>()
        LaunchedEffect(viewModel) {
            viewModel.pricesState.filterNotNull().collect { viewModel.runAction(null, ActionHandler(19, it)) }
        }
        LaunchedEffect(viewModel, entry) {
            collectNavigationResult(entry.savedStateHandle, NavigationResultKey.ApiErrorNavigationResult, this) { result ->
                ResultRouter(viewModel).routeEvent(result as ScreenResult)
            }
            entry.savedStateHandle.getStateFlow<Int?>(CancelSubscriptionViewModel.RESULT_KEY, null).collect { cancelled ->
                if (cancelled != null) {
                    entry.savedStateHandle[CancelSubscriptionViewModel.RESULT_KEY] = null
                    viewModel.refreshPurchases()
                }
            }
        }
        SubscriptionScreens.SubscriptionsScreen(viewModel, viewModel.dataSource, currentComposer, 0)
    }
}
