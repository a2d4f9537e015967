package app.subscriptions.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.garravex.refresh.CancelSubscriptionViewModel
import app.dispatch2.CallbackDispatcher
import app.navigation.routes.NavigationResultKey
import app.ride.navigation.NavigationRouteAction
import app.results.ScreenResult
import app.ui.AlertDialog
import app.ui.collectNavigationResult
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.launch
import rider.subscription.flow.ResultRouter
import rider.subscription.flow.SubscriptionViewModel
import strings.localizedString
import unnamed.LifecycleCollector
import unnamed.PurchaseButton
import unnamed.RideActionDispatcher
import unnamed.closeSheetEffect
import unnamed.openSheetOnceEffect
import java.util.Locale

/**
 * The content of subscriptionsRoute: the plans of the rider's area, the area picker (a bottom
 * sheet that opens by itself once while no plan is picked), the areas and vehicles the plans are
 * valid in and for, the questions and answers where the backend has them, the purchase button, and
 * the cancel button of a plan the rider has. The dialogs' answers reach the view model, and the
 * plans load again each time the screen starts.
 */
object SubscriptionFlowComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // The view model comes from the app's view-model factory (ComponentFactory), as the first commit's screen takes it.
        SubscriptionsScreen(hiltViewModel<SubscriptionViewModel>(), entry)
    }

    @Composable
    private fun SubscriptionsScreen(viewModel: SubscriptionViewModel, entry: NavBackStackEntry) {
        val strings = LocalLocalization.current
        val response by viewModel.pricesState.collectAsState()
        val state by viewModel.screenState.stateHolder.collectAsState()
        val loading by viewModel.loadingState.collectAsState()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val sheetShown = rememberSaveable { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // The screen's taps run the first commit's merged references by their kinds, bound to the view model.
        val type = SubscriptionViewModel::class.java
        val onBackButtonClick = remember(viewModel) { NavigationRouteAction(0, viewModel, type, "onBackButtonClick", "onBackButtonClick()V", 0, 25) }
        val onSubscriptionItemClick = remember(viewModel) {
            CallbackDispatcher(1, viewModel, type, "onSubscriptionItemClick", "onSubscriptionItemClick(Lrideatom/rider/data/subscription/Subscription;)V", 0, 17)
        }
        val onAreaClick = remember(viewModel) { CallbackDispatcher(1, viewModel, type, "onAreaClick", "onAreaClick(I)V", 0, 18) }
        val onCancelSubscriptionClick = remember(viewModel) {
            CallbackDispatcher(1, viewModel, type, "onCancelSubscriptionClick", "onCancelSubscriptionClick(I)V", 0, 19)
        }
        val onValidInDialogDismissRequest = remember(viewModel) {
            NavigationRouteAction(0, viewModel, type, "onValidInDialogDismissRequest", "onValidInDialogDismissRequest()V", 0, 26)
        }
        val onValidForDismissRequest = remember(viewModel) {
            NavigationRouteAction(0, viewModel, type, "onValidForDismissRequest", "onValidForDismissRequest()V", 0, 27)
        }
        val onFaqClick = remember(viewModel) { NavigationRouteAction(0, viewModel, type, "onFaqClick", "onFaqClick()V", 0, 28) }
        val onPurchaseButtonClick = remember(viewModel) { NavigationRouteAction(0, viewModel, type, "onPurchaseButtonClick", "onPurchaseButtonClick()V", 0, 29) }
        val onValidInClick = remember(viewModel) { RideActionDispatcher(0, viewModel, type, "onValidInClick", "onValidInClick()V", 0, 0) }
        val onValidForClick = remember(viewModel) { RideActionDispatcher(0, viewModel, type, "onValidForClick", "onValidForClick()V", 0, 1) }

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
        LaunchedEffect(viewModel, entry.lifecycle) { LifecycleCollector(entry.lifecycle, viewModel).collect() }
        LaunchedEffect(response != null) {
            openSheetOnceEffect(response != null, state.selectedSubscription?.id, sheetState, sheetShown)()
        }
        // The sheet also shows itself as it comes in, which cancels the effect's own show: once seen, it has been shown.
        LaunchedEffect(sheetState.isVisible) { if (sheetState.isVisible) sheetShown.value = true }

        Column(Modifier.fillMaxSize()) {
            app.ui.TopBar(localizedString(strings, "subscriptions.title"), { onBackButtonClick() })
            val plans = response
            if (plans != null) {
                val area = plans.areas.firstOrNull { it.id == plans.selectedAreaId }
                Text(
                    area?.name.orEmpty(),
                    Modifier.fillMaxWidth().clickable { scope.launch { sheetState.show() } }.padding(24.dp, 12.dp),
                    fontWeight = FontWeight.Bold,
                )
                Row(Modifier.padding(horizontal = 24.dp)) {
                    Text(localizedString(strings, "subscription.valid.in"), Modifier.clickable { onValidInClick() }.padding(end = 24.dp))
                    Text(localizedString(strings, "subscription.valid.for"), Modifier.clickable { onValidForClick() })
                    if (plans.isFaqAvailable) {
                        Text(localizedString(strings, "subscriptions.faq"), Modifier.clickable { onFaqClick() }.padding(start = 24.dp))
                    }
                }
                LazyColumn(Modifier.weight(1f)) {
                    items(plans.subscriptions, key = { it.id }) { plan ->
                        val picked = plan.id == state.selectedSubscription?.id
                        Column(Modifier.fillMaxWidth().clickable { onSubscriptionItemClick(plan) }.padding(24.dp, 12.dp)) {
                            Text(plan.title, fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal)
                            Text("${plan.price} · ${plan.dailyFormatted}")
                            plan.autoRenewalInfo?.let { info ->
                                Text(info)
                                Text(
                                    localizedString(strings, "subscription.cancel.button"),
                                    Modifier.clickable { onCancelSubscriptionClick(plan.id) },
                                )
                            }
                        }
                    }
                }
                val picked = state.selectedSubscription
                PurchaseButton(null, strings, { onPurchaseButtonClick() }, picked?.price.orEmpty(), picked != null && !loading)

                if (sheetState.isVisible || !sheetShown.value) {
                    ModalBottomSheet(onDismissRequest = { scope.launch(block = closeSheetEffect(sheetState)) }, sheetState = sheetState) {
                        plans.areas.forEach { option ->
                            Text(
                                option.name,
                                Modifier.fillMaxWidth().clickable {
                                    onAreaClick(option.id)
                                    scope.launch(block = closeSheetEffect(sheetState))
                                }.padding(24.dp, 16.dp),
                            )
                        }
                    }
                }
                if (state.showValidInDialog) {
                    AlertDialog(
                        onDismissRequest = { onValidInDialogDismissRequest() },
                        title = localizedString(strings, "subscription.valid.in"),
                        message = plans.areas.joinToString("\n") { it.name },
                        confirmText = localizedString(strings, "alert.ok"),
                        onConfirm = { onValidInDialogDismissRequest() },
                    )
                } else if (state.showValidForDialog) {
                    val vehicleTypes = plans.subscriptions.firstOrNull()?.vehicleTypes.orEmpty()
                    AlertDialog(
                        onDismissRequest = { onValidForDismissRequest() },
                        title = localizedString(strings, "subscription.valid.for"),
                        message = vehicleTypes.joinToString("\n") {
                            localizedString(strings, "vehicle_type_" + it.lowercase(Locale.ROOT))
                        },
                        confirmText = localizedString(strings, "alert.ok"),
                        onConfirm = { onValidForDismissRequest() },
                    )
                }
            }
        }
    }
}
