package app.routes

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/** Opens the payment methods. */
fun paymentMethodCommand(args: PaymentMethodArgs): NavCommand =
    RouteArguments.command("paymentMethodRoute/{argumentPlaceholder}", args)
