package helpers

import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs

/** Opens the damage report with the options given. */
object ReportDamageRoutes {
    fun navigate(args: ReportDamageArgs, options: NavOptions?): NavCommand =
        RouteArguments.command("reportDamageRoute/{argumentPlaceholder}", args, options)
}

/** Opens the cancel-reservation screen with the options given. */
object CancelReservationRoutes {
    fun navigate(args: CancelReservationArgs, options: NavOptions?): NavCommand =
        RouteArguments.command("cancelReservationRoute/{argumentPlaceholder}", args, options)
}
