/*
 * Builds the navigation command for the add-on info screen.
 */
package app.ui

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs

/** Opens the add-on info screen. */
object AddonInfoNavigator {
    /**
     * Pairs the route pattern with the screen's arguments.
     */
    fun destination(args: AddonInfoArgs): NavCommand =
        RouteArguments.command("addonInfoRoute/{argumentPlaceholder}", args)
}
