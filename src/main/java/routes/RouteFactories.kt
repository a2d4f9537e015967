package routes

import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import tormevan.app.ui.screens.rentalcarlist.CarListArgs

/** Opens the ID-verification-required screen. */
object IdVerificationRouteFactory {
  fun create(args: IdVerificationRequiredArgs): NavCommand =
    RouteArguments.command("idVerificationRequiredRoute/{argumentPlaceholder}", args)
}

/** Opens the rental car list with the options given. */
object CarListDestination {
  fun command(args: CarListArgs, options: NavOptions?): NavCommand =
    RouteArguments.command("carListRoute/{argumentPlaceholder}", args, options)
}

/** Opens the add-card screen. */
object RouteFactory {
  @JvmStatic
  fun route(args: AddPaymentCardArgs): NavCommand =
    RouteArguments.command("addPaymentCardRoute/{argumentPlaceholder}", args)
}

/**
 * Opens the report-an-issue screen. The first commit's graph holds no such route, so nothing that
 * is reached opens it.
 */
object ReportIssueRoute {
  fun create(): NavCommand = NavCommand("reportIssueRoute", RouteArguments.singleTop, null)
}

/** Opens the wallet. */
object WalletDestination {
  fun command(args: tormevan.app.ui.screens.wallet.WalletArgs): NavCommand =
    RouteArguments.command("walletRoute/{argumentPlaceholder}", args)
}

/** Opens the scanner of a vehicle's code. */
object ScanCodeDestination {
  fun command(args: tormevan.app.ui.screens.codescan.ScanCodeArgs): NavCommand =
    RouteArguments.command("scanCodeRoute/{argumentPlaceholder}", args)
}

/** The app's route registry, which the merged callbacks make sure is set up before they open a route. */
object RouteRegistry {
    @JvmField
    val instance = this
}
