/*
 * Maps one integer case to one action on a view model, so a single callback class can stand behind
 * many screen handlers. The constructor forwards its arity, flags, owner and naming values to i_2
 * and keeps caseId. invoke casts receiver to the view model type that case expects, then starts an
 * async repository call in viewModelScope, launches a coroutine, dispatches a navigation command
 * or passes a click action to handleAction. If receiver is not of that type, the cast throws
 * ClassCastException.
 */
package app.ride.navigation

import androidx.lifecycle.viewModelScope
import app.compose.bridge.DialogFactory
import app.compose.bridge.SupportRoutes
import app.dispatch.MultiTypeHandler
import app.garravex.refresh.CancelSubscriptionConfirmAction
import app.garravex.refresh.CancelSubscriptionDismissAction
import app.garravex.refresh.CancelSubscriptionLoadAction
import app.garravex.refresh.CancelSubscriptionViewModel
import app.garravex.refresh.FleetRefreshCollector
import app.garravex.viewmodel.JoinFleetViewModel
import app.logout.LogoutAction
import app.logout.LogoutViewModel
import app.navigation2.NavRouteCommand
import app.nointernet.NoInternetViewModel
import app.ride.end.EndRideViewModel
import app.ride.start.StartRideLocationAction
import app.ride.start.StartRideSuspendAction
import app.ride.start.StartRideViewModel
import app.ridefinish.ClickEventAction
import app.ridefinish.EndRideClickAction
import app.ridefinish.EndRidePhotoViewModel
import app.support.SupportContactAction
import app.support.SupportOpenAction
import app.support.SupportViewModel
import app.sync.launchPrefetchedAsyncWithOptionalStatus
import app.ui.LocationLatLngMapper
import app.ui.callback.ActionCallback
import app.util.launch
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.i_2
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.feature.support.SupportArgs
import rider.subscription.flow.SubscriptionViewModel
import rider.subscription.routes.SubscriptionsRouteEvent

/**
 * caseId is fixed at construction; values 0 through 28 have their own branches, and every other
 * value falls through to the subscription purchase branch.
 */
class NavigationRouteAction(
    arity: Int,
    owner: Any?,
    owner_name: Class<*>,
    caller_owner: String,
    caller_name: String,
    flags: Int,
    val caseId: Int
) : i_2(arity, flags, owner_name, owner, caller_owner, caller_name), ActionCallback {
    // caseId selects which member of the bound receiver this reference stands for
    override fun invoke(): Any {
        when (caseId) {
            // Case 0 hands four actions, all built on the same RideEntryViewModel, to
            // launchPrefetchedAsyncWithOptionalStatus in that view model's scope, so the work is
            // tied to the view model's lifetime.
            0 -> {
                (receiver as RideEntryViewModel).repository.launchPrefetchedAsyncWithOptionalStatus(
                    (receiver as RideEntryViewModel).viewModelScope,
                    RideEntryLoadAction(receiver as RideEntryViewModel),
                    RideEntrySuspendAction(receiver as RideEntryViewModel),
                    RideEntryStartAction(receiver as RideEntryViewModel),
                    RideEntryStopAction(receiver as RideEntryViewModel)
                )
            }
            // Case 1 calls load directly, without the repository wrapper used in case 0.
            1 -> {
                (receiver as RideEntryViewModel).load()
            }
            // Cases 2 to 4 all act on SupportViewModel: case 2 calls startContact synchronously,
            // while 3 and 4 launch a coroutine whose body is SupportContactAction or
            // SupportOpenAction.
            2 -> {
                (receiver as SupportViewModel).startContact()
            }
            3 -> {
                val supportViewModel = receiver as SupportViewModel
                supportViewModel.viewModelScope.launch(block = SupportContactAction(supportViewModel))
            }
            4 -> {
                (receiver as SupportViewModel).viewModelScope.launch(block = SupportOpenAction(receiver as SupportViewModel))
            }
            // Case 5 copies tripId and symbol from the end-ride args into SupportArgs and
            // navigates to the support destination; case 8 does the same from StartRideViewModel.
            5 -> {
                val endRideViewModel = (receiver as EndRideViewModel)

                val supportArgs = SupportArgs(
                    tripId = endRideViewModel.args.tripId,
                    symbol = endRideViewModel.args.symbol
                )

                val supportDestination = SupportRoutes.supportDestination(supportArgs)
                endRideViewModel.navigator.dispatchCommand(supportDestination)
            }
            // The route string is sent as written, with the literal {argumentPlaceholder} segment;
            // nothing here fills it in.
            6 -> {
                val endRideViewModel = (receiver as EndRideViewModel)

                val navRouteCommand = NavRouteCommand("endRideRoute/{argumentPlaceholder}", true)
                endRideViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            // Case 7 starts a ride using the last known location, if there is one.
            7 -> {
                val startRideViewModel = (receiver as StartRideViewModel)
                // The in-progress flag is set before the request is built, so it is already true
                // when there is no location.
                startRideViewModel.startInProgress.value = true
                val location = startRideViewModel.locationProvider.lastLocation.value
                // When lastLocation holds null, StartRideLocationAction receives a null latLng
                // rather than a default position.
                val latLng: LatLng? = if (location != null) LocationLatLngMapper.toLatLng(location) else null
                // Named arguments supply only request, onSuccess and onStatus, unlike the four
                // positional actions in cases 0 and 21; status updates go to a MultiTypeHandler
                // bound to this view model.
                startRideViewModel.repository.launchPrefetchedAsyncWithOptionalStatus(
                    startRideViewModel.viewModelScope,
                    request = StartRideLocationAction(startRideViewModel, latLng),
                    onSuccess = StartRideSuspendAction(startRideViewModel),
                    onStatus = MultiTypeHandler(13, startRideViewModel)
                )
            }
            8 -> {
                val startRideViewModel = (receiver as StartRideViewModel)

                val supportArgs = SupportArgs(
                    tripId = startRideViewModel.args.tripId,
                    symbol = startRideViewModel.args.symbol
                )
                val supportDestination = SupportRoutes.supportDestination(supportArgs)
                startRideViewModel.navigator.dispatchCommand(supportDestination)

            }
            // Case 9 sends the start-ride route, placeholder included, in the same way that case 6
            // sends the end-ride route.
            9 -> {
                val startRideViewModel = (receiver as StartRideViewModel)
                val navRouteCommand = NavRouteCommand("startRideRoute/{argumentPlaceholder}", true)
                startRideViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            // Cases 10 and 12 are identical and both dispatch logoutRoute; case 11 runs
            // LogoutAction in a coroutine on the view model's scope.
            10 -> {
                val logoutViewModel = (receiver as LogoutViewModel)
                val navRouteCommand = NavRouteCommand("logoutRoute", true)
                logoutViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            11 -> {
                val logoutViewModel = (receiver as LogoutViewModel)
                logoutViewModel.viewModelScope.launch(block = LogoutAction(logoutViewModel))
            }
            12 -> {
                val logoutViewModel = (receiver as LogoutViewModel)
                val navRouteCommand = NavRouteCommand("logoutRoute", true)
                logoutViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            // Cases 13 and 16 dispatch the same end-ride-photo route, while 14 and 15 pass a click
            // action to handleAction with a null first argument.
            13 -> {
                val endRidePhotoViewModel = (receiver as EndRidePhotoViewModel)
                endRidePhotoViewModel.navigator.dispatchCommand(NavRouteCommand("endRidePhotoRoute/{argumentPlaceholder}", true))
            }
            14 -> {
                val endRidePhotoViewModel = (receiver as EndRidePhotoViewModel)
                // EndRideClickAction receives the view model as well as a code, whereas
                // ClickEventAction in case 15 receives only a code.
                endRidePhotoViewModel.handleAction(null, EndRideClickAction(endRidePhotoViewModel, 1))
            }
            15 -> {
                val endRidePhotoViewModel = (receiver as EndRidePhotoViewModel)
                endRidePhotoViewModel.handleAction(null, ClickEventAction(3))
            }
            16 -> {
                val endRidePhotoViewModel = (receiver as EndRidePhotoViewModel)
                endRidePhotoViewModel.navigator.dispatchCommand(NavRouteCommand("endRidePhotoRoute/{argumentPlaceholder}", true))
            }
            // Cases 17 and 19 are identical; they send the command through dialogEvents rather
            // than navigator. Case 18 calls startJoinFlow.
            17 -> {
                val joinFleetViewModel = (receiver as JoinFleetViewModel)
                val uiLaunchEvent = NavRouteCommand("joinFleetRoute/{argumentPlaceholder}", true)
                joinFleetViewModel.dialogEvents.dispatchCommand(uiLaunchEvent)
            }
            18 -> {
                (receiver as JoinFleetViewModel).startJoinFlow()
            }
            19 -> {
                val joinFleetViewModel = (receiver as JoinFleetViewModel)
                val uiLaunchEvent = NavRouteCommand("joinFleetRoute/{argumentPlaceholder}", true)
                joinFleetViewModel.dialogEvents.dispatchCommand(uiLaunchEvent)
            }
            // Cases 20 and 22 dispatch the cancel-subscription route; case 21 runs a four-action
            // repository call in the way that case 0 does.
            20 -> {
                val cancelSubscriptionViewModel = (receiver as CancelSubscriptionViewModel)
                val navRouteCommand = NavRouteCommand("cancelSubscriptionRoute/{argumentPlaceholder}", true)
                cancelSubscriptionViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            21 -> {
                val cancelSubscriptionViewModel = (receiver as CancelSubscriptionViewModel)
                cancelSubscriptionViewModel.repository.launchPrefetchedAsyncWithOptionalStatus(
                    cancelSubscriptionViewModel.viewModelScope,
                    CancelSubscriptionLoadAction(cancelSubscriptionViewModel),
                    FleetRefreshCollector(cancelSubscriptionViewModel),
                    CancelSubscriptionConfirmAction(cancelSubscriptionViewModel),
                    CancelSubscriptionDismissAction(cancelSubscriptionViewModel)
                )
            }
            22 -> {
                val cancelSubscriptionViewModel = (receiver as CancelSubscriptionViewModel)
                val navRouteCommand = NavRouteCommand("cancelSubscriptionRoute/{argumentPlaceholder}", true)
                cancelSubscriptionViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            // Cases 23 and 24 are identical and both dispatch noInternetRoute.
            23 -> {
                val noInternetViewModel = (receiver as NoInternetViewModel)
                val navRouteCommand = NavRouteCommand("noInternetRoute", true)
                noInternetViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            24 -> {
                val noInternetViewModel = (receiver as NoInternetViewModel)
                val navRouteCommand = NavRouteCommand("noInternetRoute", true)
                noInternetViewModel.navigator.dispatchCommand(navRouteCommand)
            }
            // Cases 25 to 28 act on SubscriptionViewModel: 25 navigates to the subscriptions
            // route, 26 and 27 send click actions with different codes, and 28 dispatches
            // SubscriptionsRouteEvent as it stands instead of building a command.
            25 -> {
                val subscriptionViewModel = (receiver as SubscriptionViewModel)
                subscriptionViewModel.navigator.dispatchCommand(NavRouteCommand("subscriptionsRoute/{argumentPlaceholder}", true))
            }
            26 -> {
                val subscriptionViewModel = (receiver as SubscriptionViewModel)
                subscriptionViewModel.handleAction(null, ClickEventAction(19))
            }
            27 -> {
                val subscriptionViewModel = (receiver as SubscriptionViewModel)
                subscriptionViewModel.handleAction(null, ClickEventAction(16))
            }
            28 -> {
                val subscriptionViewModel = (receiver as SubscriptionViewModel)
                subscriptionViewModel.navigator.dispatchCommand(SubscriptionsRouteEvent)
            }
            else -> {
                // Every caseId not listed above, including negative values and anything above 28,
                // lands here and needs a SubscriptionViewModel receiver.
                val subscriptionViewModel = (receiver as SubscriptionViewModel)
                val subscriptionsResponse = subscriptionViewModel.pricesState.value
                // Nothing happens until prices are loaded; a null pricesState ends the call
                // without any action.
                if (subscriptionsResponse != null) {
                    val subscription = subscriptionViewModel.uiState.screenState.value.subscription
                    val skipConfirmDialogFromAmount = subscriptionsResponse!!.skipConfirmDialogFromAmount
                    // The dialog is shown when no threshold is set or the amount is below it. For
                    // example, with a threshold of 100, an amount of 50 shows the dialog, while
                    // 100 or 150 skips it.
                    if (skipConfirmDialogFromAmount == null || subscription.amount < skipConfirmDialogFromAmount) {
                        // The dialog's right button carries purchaseConfirmationCode as its
                        // action, so the purchase goes ahead only if the user confirms in the
                        // dialog.
                        subscriptionViewModel.navigator.dispatchCommand(
                            DialogFactory.create(
                                DialogArgs(
                                    messagePublishedKey = "subscription.confirmation.message",
                                    icon = DialogIcon.ResDialogIcon(resId = 2131232053),
                                    titlePublishedKey = "subscription.confirmation.title",
                                    rightBtnPublishedKey = "confirmation.button",
                                    rightBtnAction = subscriptionViewModel.purchaseConfirmationCode,
                                    leftBtnPublishedKey = "close.button"
                                )
                            )
                        )
                    } else {
                        // Amounts at or above the threshold open the subscription straight away by
                        // its id.
                        subscriptionViewModel.openSubscription(subscription.id)
                    }
                }
            }
        }
        // Every case returns Unit, so a caller can't tell which branch ran, or whether the else
        // branch did nothing.
        return Unit
    }
}
