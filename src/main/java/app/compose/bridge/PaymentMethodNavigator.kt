package app.compose.bridge

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/** Opens the payment methods; the names are the ones its callers use. */
object PaymentMethodNavigator {
    fun destination(args: PaymentMethodArgs): NavCommand =
        RouteArguments.command("paymentMethodRoute/{argumentPlaceholder}", args)

    fun open(args: PaymentMethodArgs): NavCommand = destination(args)

    fun command(args: PaymentMethodArgs): NavCommand = destination(args)
}
