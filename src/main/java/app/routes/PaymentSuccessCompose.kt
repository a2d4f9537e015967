package app.routes

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/** Opens the payment success dialog. */
fun PaymentSuccessCompose(args: PaymentSuccessArgs): NavCommand =
    RouteArguments.command("paymentSuccessRoute/{argumentPlaceholder}", args)
