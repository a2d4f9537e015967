/*
 * Turns a fixed case number into one UI action run against a bound view model, packaged as a
 * zero-argument function reference. The primary constructor hands arity, receiver, owner class,
 * name, signature and flags to FunctionReferenceImpl and keeps caseId. The secondary constructor
 * binds a SharingViewModel and takes its name from the companion lookup. On each call, invoke
 * branches on caseId, casts the receiver to the type that case expects, and then dispatches
 * navigation, launches a coroutine job, runs a request pipeline or writes observable state. The
 * receiver's runtime type must match what caseId expects, or the cast throws ClassCastException.
 */
package unnamed

import A8.p_2
import Ub.B_2
import app.actions.J_2
import account.AccountDeleteJob
import account.AccountLogoutJob
import account.AccountRefreshJob
import account.AccountSaveJob
import account.AccountViewModel
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import app.image.decode.TaskDispatcher
import chooseonmap.PlacesErrorStep
import chooseonmap.PlacesLoadingStep
import chooseonmap.PlacesRequestStep
import chooseonmap.PlacesSuccessStep
import chooseonmap.ResolveAddressJob
import chooseonmap.TaxiChooseOnMapResult
import chooseonmap.TaxiChooseOnMapViewModel
import destinations.PaymentMethodDestination
import e.I_2
import fleetselect.SelectFleetViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.rental.RentalViewModel
import requests.launchWithDefaults
import tormevan.app.ui.screens.codescan.ScanCodeArgs
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import app.ridefinish.ClickEventAction
import routes.CarListDestination
import routes.ScanCodeDestination
import routes.WalletDestination
import scheduledride.ScheduleRideViewModel
import app.ride.location.SharingViewModel
import rider.subscription.flow.SubscriptionViewModel
import subscriptions.SubscriptionsViewModel
import taxi.TaxiViewModel
import taxibooking.BookingLoadingStep
import taxibooking.BookingRequestStep
import taxibooking.BookingSuccessStep
import taxibooking.TaxiBookingViewModel
import app.taxi.TaxiHomeViewModel
import taxiride.RideLoadingStep
import taxiride.RideRequestStep
import taxiride.RideSuccessStep
import taxiride.TaxiRideViewModel
import java.net.URLEncoder

// Bound function references; [caseId] selects which receiver member the reference invokes.
class RideActionDispatcher(
    arity: Int,
    receiver: Any?,
    type: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : FunctionReferenceImpl(arity, receiver, type, name, signature, flags), () -> Any? {

    /**
     * Binds a SharingViewModel with arity 0 and signature methodName(caseId) + "()V", so caseId 18
     * gives the name "onScanCodeButtonClick" and the signature "onScanCodeButtonClick()V". Only
     * cases 16 to 19 cast the receiver to SharingViewModel, so any other caseId here fails its
     * cast when invoked.
     */
    constructor(viewModel: SharingViewModel, caseId: Int) : this(
        0,
        viewModel,
        SharingViewModel::class.java,
        methodName(caseId),
        methodName(caseId) + "()V",
        0,
        caseId,
    )

    /**
     * Each branch returns right after its single action, so at most one action runs per call; the
     * result is always Unit.
     */
    override fun invoke() {
        // Any caseId not listed falls through to the final branch, which casts the receiver to I_2
        // and calls f.
        when (caseId) {
            0 -> {
                (receiver as SubscriptionViewModel).runAction(null, ClickEventAction(15))
                return
            }
            1 -> {
                (receiver as SubscriptionViewModel).runAction(null, ClickEventAction(14))
                return
            }
            2 -> {
                (receiver as SubscriptionViewModel).runAction(null, ClickEventAction(17))
                return
            }
            3 -> {
                val receiver = this.receiver as SelectFleetViewModel
                receiver.navigator.dispatchCommand(
                    NavRouteCommand("selectFleetRoute/{argumentPlaceholder}", true),
                )
                return
            }
            4 -> {
                val receiver = this.receiver as SelectFleetViewModel
                // The join screen gets the fleet code taken from the receiver's own args.
                val args = JoinFleetArgs(receiver.args.fleetCode)
                // The serialized args go through the replacements before URLEncoder.encode. "%" is
                // replaced first so the "%" added by the "+" replacement is not doubled: a "+"
                // becomes "%2B" and then "%252B" after encoding, while a literal "%" becomes "%25"
                // and then "%2525".
                receiver.navigator.dispatchCommand(
                    NavCommand(
                        "joinFleetRoute/{argumentPlaceholder}".replace(
                            "{argumentPlaceholder}",
                            URLEncoder.encode(
                                B_2(p_2(1)).a(JoinFleetArgs::class.java)
                                    .e(args)
                                    .replace("%", "%25")
                                    .replace("+", "%2B"),
                                "utf-8",
                            ),
                        ),
                        J_2(true, false, -1, false, false, -1, -1, -1, -1),
                        null,
                    ),
                )
                return
            }
            // Three case ids share one close action on AccountViewModel.
            5, 6, 7 -> {
                (this.receiver as AccountViewModel).onClose()
                return
            }
            8 -> {
                val receiver = this.receiver as AccountViewModel
                // Cases 8 to 11 each start a separate job in viewModelScope and return at once, so
                // the work is cancelled with that scope and is not awaited here.
                receiver.viewModelScope.launch(block = AccountRefreshJob(receiver, null))
                return
            }
            9 -> {
                val receiver = this.receiver as AccountViewModel
                receiver.viewModelScope.launch(block = AccountLogoutJob(receiver, null))
                return
            }
            10 -> {
                val receiver = this.receiver as AccountViewModel
                receiver.viewModelScope.launch(block = AccountSaveJob(receiver, null))
                return
            }
            11 -> {
                val receiver = this.receiver as AccountViewModel
                receiver.viewModelScope.launch(block = AccountDeleteJob(receiver, null))
                return
            }
            12 -> {
                val receiver = this.receiver as SubscriptionsViewModel
                receiver.navigator.dispatchCommand(
                    NavRouteCommand("subscriptionsFaqRoute", true),
                )
                return
            }
            13 -> {
                val receiver = this.receiver as RentalViewModel
                // Nothing happens unless the flow is on step 0.
                if (receiver.currentStep.value == 0) {
                    receiver.availabilityJob?.cancel(null)
                    receiver.availableBookingState.value = null
                    // The selected package is reset to -1 inside a mutable snapshot, so the change
                    // is applied as one atomic snapshot commit when the block ends.
                    Snapshot.withMutableSnapshot {
                        receiver.setSelectedPackageId(-1)
                    }
                    val carListArgs = receiver.carListArgs
                    if (carListArgs != null) {
                        // The flag under "slideHorizontallyKey" is written to the home route's
                        // back stack entry before the car list command is dispatched, so it is
                        // already set when navigation starts. When carListArgs is null, the state
                        // is still reset but no navigation happens.
                        receiver.navigator.backStackEntryFor("homeRoute").putValue(true, "slideHorizontallyKey")
                        receiver.navigator.dispatchCommand(
                            CarListDestination.command(
                                carListArgs,
                                J_2(true, true, -1, false, false, -1, -1, -1, -1),
                            ),
                        )
                    }
                }
                return
            }
            14, 15 -> {
                (this.receiver as RentalViewModel).openCalendarDialog()
                return
            }
            16 -> {
                val receiver = this.receiver as SharingViewModel
                receiver.isRideActive.value = true
                // The pending ride is cleared when the position is outside the zone, even though
                // isRideActive has already been set to true.
                if (receiver.zoneRepository.isInsideZone()) {
                    val value = receiver.availableVehicles.state.value
                    // A vehicle with a null count is treated as 0. For counts [null, 0, 2 with id
                    // 7] this picks 7; a null or empty list, or one where no count is above 0,
                    // yields null.
                    val vehicleId = value?.firstOrNull { (it.count ?: 0) > 0 }?.id
                    receiver.pendingRideToConfirm.value = vehicleId
                } else {
                    receiver.pendingRideToConfirm.value = null
                }
                return
            }
            17 -> {
                val receiver = this.receiver as SharingViewModel
                val paymentMethod = receiver.selectedPackage.value
                if (paymentMethod != null) {
                    // Only these two action strings lead anywhere, and both pass the source
                    // "SHARING". A null selection or any other action does nothing.
                    when (paymentMethod.action) {
                        "OPEN_WALLET" -> receiver.analyticsTracker.dispatchCommand(
                            WalletDestination.command(
                                WalletArgs("SHARING"),
                            ),
                        )
                        "OPEN_PAYMENT_METHOD" -> receiver.analyticsTracker.dispatchCommand(
                            PaymentMethodDestination.command(
                                PaymentMethodArgs("SHARING", openedAutomatically = true),
                            ),
                        )
                        else -> Unit
                    }
                }
                return
            }
            18 -> {
                val receiver = this.receiver as SharingViewModel
                receiver.analyticsTracker.dispatchCommand(
                    ScanCodeDestination.command(
                        ScanCodeArgs(goToOnboardingMethods = true),
                    ),
                )
                return
            }
            19 -> {
                (this.receiver as SharingViewModel).lastSelectedZoneId.value = emptySet()
                return
            }
            20 -> {
                val receiver = this.receiver as TaxiHomeViewModel
                receiver.navigator.dispatchCommand(
                    NavCommand(
                        "taxiScheduledRidesRoute",
                        J_2(true, false, -1, false, false, -1, -1, -1, -1),
                        null,
                    ),
                )
                return
            }
            21 -> {
                val receiver = this.receiver as TaxiChooseOnMapViewModel
                // With no picked place, the branch returns before anything is written.
                val result = receiver.pickedPlace.value ?: return
                val args = receiver.args
                // The picked place is posted as a result for "homeRoute" together with its index
                // before any address check, so the result is set whichever path follows.
                receiver.navigator.setResult(
                    "TaxiChooseOnMapResult",
                    "homeRoute",
                    TaxiChooseOnMapResult(args.index, result),
                )
                // The copied list has the picked place written at args.index; an index outside
                // places makes set throw IndexOutOfBoundsException.
                val locations = args.places.toMutableList().also { locations ->
                    locations[args.index] = result
                }
                val addresses = locations.map { it.address }
                // For places [A, B], index 1 and a picked place with address "", the addresses are
                // ["a", ""]. A blank address is found, so the address resolve job runs instead of
                // the places request.
                val invalidLocation = addresses.firstOrNull { it.isBlank() }
                if (invalidLocation == null) {
                    // All addresses are non-blank here, so the request receives the address
                    // strings and the success step receives the full updated location list.
                    receiver.requestRunner.launchWithDefaults(
                        receiver.viewModelScope,
                        PlacesLoadingStep(receiver, null),
                        PlacesRequestStep(receiver, addresses, null),
                        PlacesSuccessStep(receiver, locations, null),
                        PlacesErrorStep(receiver, null),
                    )
                    return
                }
                // Reached only when at least one address is blank or whitespace.
                receiver.viewModelScope.launch(block = ResolveAddressJob(receiver, null))
                return
            }
            22 -> {
                val receiver = this.receiver as ScheduleRideViewModel
                receiver.navigator.dispatchCommand(
                    NavRouteCommand("taxiScheduledRidesRoute", true),
                )
                return
            }
            23 -> {
                val receiver = this.receiver as TaxiViewModel
                val paymentMethod = receiver.selectedPlace.value
                if (paymentMethod != null) {
                    when (paymentMethod.action) {
                        "OPEN_WALLET" -> receiver.navigator.dispatchCommand(
                            WalletDestination.command(
                                WalletArgs("TAXI"),
                            ),
                        )
                        "OPEN_PAYMENT_METHOD" -> receiver.navigator.dispatchCommand(
                            PaymentMethodDestination.command(
                                PaymentMethodArgs("TAXI", openedAutomatically = true),
                            ),
                        )
                        else -> Unit
                    }
                }
                return
            }
            // Cases 24 and 26 both open the cancel booking route, with the placeholder left
            // unfilled in the route string.
            24, 26 -> {
                val receiver = this.receiver as TaxiBookingViewModel
                receiver.navigator.dispatchCommand(
                    NavRouteCommand("cancelTaxiBookingRoute/{argumentPlaceholder}", true),
                )
                return
            }
            25 -> {
                val receiver = this.receiver as TaxiBookingViewModel
                // The pipeline gets loading, request and success steps plus a TaskDispatcher bound
                // to the same receiver as its navigate argument. No error step is passed, so the
                // runner's default is used.
                receiver.requestRunner.launchWithDefaults(
                    receiver.viewModelScope,
                    BookingLoadingStep(receiver, null),
                    BookingRequestStep(receiver, null),
                    BookingSuccessStep(receiver, null),
                    navigate = TaskDispatcher(22, receiver),
                )
                return
            }
            27 -> {
                val receiver = this.receiver as TaxiRideViewModel
                receiver.requestRunner.launchWithDefaults(
                    receiver.viewModelScope,
                    RideLoadingStep(receiver, null),
                    RideRequestStep(receiver, null),
                    RideSuccessStep(receiver, null),
                    navigate = TaskDispatcher(23, receiver),
                )
                return
            }
            else -> {
                (this.receiver as I_2).f()
                return
            }
        }
    }

    /**
     * Supplies the reference name only for the secondary constructor. Cases 17, 18 and 19 have
     * their own names, and every other id, 16 included, maps to "onAddRideClick", which also sets
     * the "()V" signature string.
     */
    private companion object {
        // Name of the SharingViewModel member referenced for the given case.
        fun methodName(caseId: Int): String = when (caseId) {
            17 -> "onPaymentMethodClick"
            18 -> "onScanCodeButtonClick"
            19 -> "onClearAllSelectedVehicleTypes"
            else -> "onAddRideClick"
        }
    }
}
