/*
 * Turns a ride-request answer into navigation and events. On success, a scheduled ride shows a
 * dialog and then sends RideScheduled, while an immediate ride sends RideRequested with its ride
 * id. On error, any payment method in the answer is first handed back to the home route, and then
 * the error code picks the reaction. Events go into the view model's channel, which the screen
 * reads through eventFlow.
 */
package app.taxi.classes

import app.compose.bridge.DialogFactory
import app.map.CameraBounds
import app.ui.WalletNavigator
import app.ui.showApiError
import kotlinx.coroutines.delay
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.core.data.DialogIcon.EmojiDialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.taxi.TaxiRequestRideResponseError
import tormevan.rider.data.taxi.TaxiRequestRideResponseSuccess
import taxi.RequestRideError

internal suspend fun rideRequestResultCoroutine(
    response: RequestRideError,
    viewModel: TaxiRequestRideViewModel,
    onScreenClosed: (CameraBounds?) -> Unit
) {
    when (response) {
        is TaxiRequestRideResponseSuccess -> {
            if (response.isScheduled) {
                viewModel.navigator.navigate(
                    DialogFactory.createRoute(
                        DialogArgs(
                            icon = EmojiDialogIcon(plainText = "\ud83e\udd73"),
                            message = "taxi.scheduled.ride.message.success"
                        )
                    )
                )
                viewModel.eventChannel.send(RideScheduled)
            } else {
                viewModel.eventChannel.send(RideRequested(response.rideId))
            }
        }
        is TaxiRequestRideResponseError -> {
            // Payment method API result
            val paymentMethod = response.paymentMethod
            // Only a non-null method is stored as SelectedPaymentMethodResult for homeRoute, so a
            // missing one leaves any earlier result as it was.
            if (paymentMethod != null) {
                viewModel.navigator.setResult(
                    "SelectedPaymentMethodResult",
                    "homeRoute",
                    paymentMethod
                )
            }
            val message = response.message
            val title = response.title
            // Any code not listed below falls back to a plain error with the answer's title and
            // message.
            when (response.code) {
                "SESSION_EXPIRED" -> {
                    showApiError(viewModel.navigator, title, message)
                    // After an expired session the classes are fetched again, and onScreenClosed
                    // is passed on as the load callback.
                    viewModel.loadTaxiClasses(onScreenClosed)
                }
                "OPEN_WALLET" -> {
                    // The wallet route is navigated to before the error is shown, and both use the
                    // TAXI product key.
                    viewModel.navigator.navigate(WalletNavigator.route(WalletArgs("TAXI")))
                    showApiError(viewModel.navigator, title, message)
                    delay(500L)
                }
                "OPEN_PAYMENT_METHOD" -> {
                    // The answer's message, details and title are handed to the payment-method
                    // screen instead of an error dialog.
                    viewModel.wrapper.openPaymentMethods(
                        "TAXI",
                        response.message,
                        response.details,
                        response.title
                    )
                    delay(500L)
                }
                else -> showApiError(viewModel.navigator, title, message)
            }
        }
    }
}
