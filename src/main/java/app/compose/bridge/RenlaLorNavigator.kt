/*
 * Turns RenlaLorArgs into a NavCommand on the renlaLorRoute pattern by way of RouteArguments.
 */
package app.compose.bridge

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.renlalor.RenlaLorArgs

/** Opens the corporate account screen. */
object RenlaLorNavigator {
    fun destination(args: RenlaLorArgs): NavCommand =
        RouteArguments.command("renlaLorRoute/{argumentPlaceholder}", args)

    /**
     * Gives the same command as destination, under the other name that callers use.
     */
    fun route(args: RenlaLorArgs): NavCommand = destination(args)
}
