package app.destinations

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/** Opens the dialog that adds a card. */
fun addPaymentCardDestination(args: AddPaymentCardArgs): NavCommand =
    RouteArguments.command("addPaymentCardRoute/{argumentPlaceholder}", args)

/** Opens the payment methods. */
fun paymentMethodDestination(args: PaymentMethodArgs): NavCommand =
    RouteArguments.command("paymentMethodRoute/{argumentPlaceholder}", args)
