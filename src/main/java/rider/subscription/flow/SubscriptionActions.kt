package rider.subscription.flow

import androidx.lifecycle.viewModelScope
import app.compose.bridge.DialogFactory
import app.location2.LocationObserver
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.subscription.Subscription

// What the subscriptions screen's buttons and dialogs do with its view model.

/** The rider's last known position, as the plans' place is read. */
internal val LocationObserver.locationState get() = location

/** Picks [subscription] as the plan to buy. */
internal fun SubscriptionViewModel.onSubscriptionItemClick(subscription: Subscription) {
    screenState.mutableState.update { it.copy(selectedSubscription = subscription) }
}

/** Keeps [areaId] as the rider's area and loads that area's plans. */
internal fun SubscriptionViewModel.onAreaClick(areaId: Int) {
    viewModelScope.launch {
        PageFetcher(this@onAreaClick).fetchPage(areaId)
        purchaseFlow.reset()
    }
}

/** Opens the questions and answers about subscriptions. */
internal fun SubscriptionViewModel.onFaqClick() {
    dataSource.dispatchCommand(NavCommand("subscriptionsFaqRoute", RouteArguments.singleTop, null))
}

/**
 * Buys the picked plan once the plans are loaded: below the amount from which the backend lets
 * plans go without asking (or where it sets none), the rider confirms first, and the dialog's OK
 * reaches ResultRouter; at or above it the purchase starts at once.
 */
internal fun SubscriptionViewModel.onPurchaseButtonClick() {
    val prices = pricesState.value ?: return
    val subscription = screenState.stateHolder.value.subscription ?: return
    val skipConfirmDialogFromAmount = prices.skipConfirmDialogFromAmount
    if (skipConfirmDialogFromAmount == null || subscription.amount < skipConfirmDialogFromAmount) {
        dataSource.dispatchCommand(
            DialogFactory.create(
                DialogArgs(
                    messageKey = "subscription.confirmation.message",
                    icon = DialogIcon.ResDialogIcon(resId = 2131232053),
                    titleKey = "subscription.confirmation.title",
                    okText = "confirmation.button",
                    okCode = purchaseConfirmationCode,
                    cancelText = "close.button",
                )
            )
        )
    } else {
        openSubscription(subscription.id)
    }
}

/** Asks whether to cancel the rider's plan [subscriptionId]. */
internal fun SubscriptionViewModel.onCancelSubscriptionClick(subscriptionId: Int) {
    dataSource.dispatchCommand(RouteArguments.command("cancelSubscriptionRoute/{argumentPlaceholder}", CancelSubscriptionArgs(subscriptionId)))
}

/** Shows the areas the plans are valid in. */
internal fun SubscriptionViewModel.onValidInClick() {
    screenState.mutableState.update { it.copy(showValidInDialog = true) }
}

internal fun SubscriptionViewModel.onValidInDialogDismissRequest() {
    screenState.mutableState.update { it.copy(showValidInDialog = false) }
}

/** Shows the vehicles the plans are valid for. */
internal fun SubscriptionViewModel.onValidForClick() {
    screenState.mutableState.update { it.copy(showValidForDialog = true) }
}

internal fun SubscriptionViewModel.onValidForDismissRequest() {
    screenState.mutableState.update { it.copy(showValidForDialog = false) }
}

internal fun SubscriptionViewModel.onSubscriptionPurchaseSuccessDialogDismissRequest() {
    screenState.mutableState.update { it.copy(showPurchaseSuccessDialog = false) }
}

/** Leaves the subscriptions screen. */
internal fun SubscriptionViewModel.onBackButtonClick() {
    navigateBack(null) {}
}
