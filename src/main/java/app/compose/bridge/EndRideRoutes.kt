package app.compose.bridge

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.endride.EndRideArgs

/** Opens the end-ride screen. */
object EndRideRoutes {
    @JvmStatic
    fun forArgs(args: EndRideArgs): NavCommand =
        RouteArguments.command("endRideRoute/{argumentPlaceholder}", args)

    /** [forArgs] under the name that the end of a sharing ride calls. */
    @JvmStatic
    fun command(args: EndRideArgs): NavCommand = forArgs(args)
}

/** [EndRideRoutes] under the name that the end of a sharing ride gives it. */
typealias EndRideNavigation = EndRideRoutes
