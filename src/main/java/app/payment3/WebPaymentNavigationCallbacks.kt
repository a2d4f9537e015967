/*
 * Turns a stored integer and receiver into a no-argument callback. Each invoke() switches on
 * caseIndex, casts receiver to the view model type that case expects, and then either pushes a
 * route through that model's navigator, posts a state update, or calls one of its methods. Cases 0
 * to 28 are spread over several payment, login and scanner view models, and every other index
 * falls to the ConfirmPaymentViewModel branch. Nothing is stored between calls, so one instance
 * can be invoked any number of times.
 */
package app.payment3

import addpaymentcard.AddPaymentCardViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.navigation.routes.RentalInfo
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import confirmpayment.ConfirmPaymentViewModel
import emailvalidation.EmailValidatorViewModel
import googlepay.AddPaymentCardResult
import googlepay.GooglePayViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import login.LoginViewModel
import nocamera.HideNoCameraDialog
import nocamera.NoCameraFoundViewModel
import nocamera.ShowNoCameraDialog
import payment.PaymentViewModel
import payment2.PaymentMethodTypes
import payment2.PaymentMethodViewModel
import paymentselection.PaymentSelectionViewModel
import paymentselection.PaymentSuccess
import qrscanner.AddPaymentCardQrScannerViewModel
import unlockinstructions.UnlockInstructionsViewModel

/** Runs the screen action bound to [receiver], selected by [caseIndex]. */
internal class WebPaymentNavigationCallbacks(
    private val caseIndex: Int,
    private val receiver: Any,
) : () -> Unit {
    /**
     * The caller must pair caseIndex with a receiver of the type that branch casts to. A mismatch
     * throws ClassCastException at the cast, before any navigation or update happens. A negative
     * index also lands in the final else branch.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> (receiver as WebPaymentViewModel).navigator
                .navigate(NavRouteCommand("webPaymentRoute/{argumentPlaceholder}", true))
            // Case 1 runs exactly the same navigation as case 0.
            1 -> (receiver as WebPaymentViewModel).navigator
                .navigate(NavRouteCommand("webPaymentRoute/{argumentPlaceholder}", true))
            // Cases 2, 4 and 5 differ only in the number wrapped in StateUpdate (3, 2 and 4). Each
            // passes null as the first argument.
            2 -> (receiver as WebPaymentViewModel).updateState(null, StateUpdate(3))

            3 -> (receiver as WebPaymentViewModel).closeScanWebPayment()
            4 -> (receiver as WebPaymentViewModel).updateState(null, StateUpdate(2))
            5 -> (receiver as WebPaymentViewModel).updateState(null, StateUpdate(4))
            6 -> {
                val viewModel = receiver as WebPaymentViewModel
                // With a return route set, for example "x", the callback pushes
                // NavRouteCommand("x", true) with no result attached. Only when returnRoute is
                // null does the web payment route get a WebPaymentCardAddedNavigationResult
                // carrying true.
                val returnRoute = viewModel.args.returnRoute
                if (returnRoute != null) {
                    viewModel.navigator.navigate(NavRouteCommand(returnRoute, true))
                } else {
                    viewModel.navigator.navigate(
                        NavRouteCommand(
                            "webPaymentRoute/{argumentPlaceholder}",
                            true,
                            NavigationResult("WebPaymentCardAddedNavigationResult", null, true)
                        )
                    )
                }
            }
            // Case 7 navigates to the RentalInfo object instead of a route command. Cases 8 and 10
            // push the same login route, and case 9 posts StateUpdate(7).
            7 -> (receiver as LoginViewModel).navigator.navigate(RentalInfo)
            8 -> (receiver as LoginViewModel).navigator.navigate(NavRouteCommand("loginRoute", true))
            9 -> (receiver as LoginViewModel).updateState(null, StateUpdate(7))
            10 -> (receiver as LoginViewModel).navigator.navigate(NavRouteCommand("loginRoute", true))
            // Cases 11 and 12 are identical.
            11 -> (receiver as EmailValidatorViewModel).navigator.navigate(NavRouteCommand("wrongEmailRoute", true))
            12 -> (receiver as EmailValidatorViewModel).navigator.navigate(NavRouteCommand("wrongEmailRoute", true))
            13 -> (receiver as UnlockInstructionsViewModel).navigator
                .navigate(NavRouteCommand("zoneInfoRoute/{argumentPlaceholder}", true))
            // Cases 14 and 16 call the same Google Wallet navigation. Case 15 instead hands the
            // add-card route a result built from the view model's args.source.
            14 -> (receiver as GooglePayViewModel).navigateToGoogleWallet()
            15 -> {
                val viewModel = receiver as GooglePayViewModel
                viewModel.navigator.navigate(
                    NavRouteCommand(
                        "addPaymentCardRoute/{argumentPlaceholder}",
                        true,
                        NavigationResult("AddPaymentCardNavigationResult", null, AddPaymentCardResult(viewModel.args.source))
                    )
                )
            }
            16 -> (receiver as GooglePayViewModel).navigateToGoogleWallet()
            // Cases 17 and 18 call the same method, as do cases 19 and 20 for the payment error
            // route.
            17 -> (receiver as AddPaymentCardViewModel).navigateToQrAddGoogleWalletTransientVehicle()
            18 -> (receiver as AddPaymentCardViewModel).navigateToQrAddGoogleWalletTransientVehicle()
            19 -> (receiver as AddPaymentCardQrScannerViewModel).navigator
                .navigate(NavRouteCommand("paymentErrorRoute", true))
            20 -> (receiver as AddPaymentCardQrScannerViewModel).navigator
                .navigate(NavRouteCommand("paymentErrorRoute", true))
            21 -> {
                val viewModel = receiver as PaymentMethodViewModel
                // Cancelling the scope first stops the model's running coroutines before the
                // navigation. From then on, anything launched in viewModelScope is cancelled
                // before its body runs.
                viewModel.viewModelScope.cancel()
                viewModel.navigator.navigate(NavRouteCommand("paymentMethodRoute/{argumentPlaceholder}", true))
            }
            22 -> {
                val viewModel = receiver as PaymentMethodViewModel
                val methodType = viewModel.selectedPaymentMethodType()
                // For these two method types the error route is pushed. Other types go to
                // navigateToAddBalance.
                if (methodType == PaymentMethodTypes("ADD_BANCONTACT") || methodType == PaymentMethodTypes("ADD_IDEAL")) {
                    // launchSingleTop stops a second copy of the error destination from being
                    // pushed when it is already on top of the back stack.
                    viewModel.navigator.navigate(
                        NavCommand("paymentErrorRoute", NavOptions.Builder().setLaunchSingleTop(true).build(), null)
                    )
                } else {
                    viewModel.navigateToAddBalance()
                }
            }
            // Case 23 goes straight to add-balance without checking the selected method type.
            23 -> (receiver as PaymentMethodViewModel).navigateToAddBalance()
            // Uses the same single-top option as case 22, here for the no-camera route.
            24 -> (receiver as NoCameraFoundViewModel).navigator.navigate(
                NavCommand("noCameraFoundRoute", NavOptions.Builder().setLaunchSingleTop(true).build(), null)
            )
            25 -> {
                val viewModel = receiver as NoCameraFoundViewModel
                // invoke() does not suspend, so the suspend dialog action is launched in
                // viewModelScope. The callback returns before the dialog changes, and the action
                // never runs if case 21-style cancellation already hit that scope.
                viewModel.viewModelScope.launch { HideNoCameraDialog(viewModel)() }
            }
            26 -> {
                val viewModel = receiver as NoCameraFoundViewModel
                // Same pattern as case 25, but running ShowNoCameraDialog.
                viewModel.viewModelScope.launch { ShowNoCameraDialog(viewModel)() }
            }
            27 -> (receiver as PaymentViewModel).navigateToPayWithGooglePay()
            28 -> {
                val viewModel = receiver as PaymentSelectionViewModel
                val returnRoute = viewModel.args.returnRoute
                // Both branches attach the same PaymentSuccess result. Only the destination
                // differs: the args' return route when it is set, otherwise the payment success
                // route.
                if (returnRoute != null) {
                    viewModel.navigator.navigate(
                        NavRouteCommand(returnRoute, true, NavigationResult("PaymentSuccessNavigationResult", null, PaymentSuccess))
                    )
                } else {
                    viewModel.navigator.navigate(
                        NavRouteCommand(
                            "paymentSuccessRoute/{argumentPlaceholder}",
                            true,
                            NavigationResult("PaymentSuccessNavigationResult", null, PaymentSuccess)
                        )
                    )
                }
            }
            else -> (receiver as ConfirmPaymentViewModel).closeScreen()
        }
    }
}
