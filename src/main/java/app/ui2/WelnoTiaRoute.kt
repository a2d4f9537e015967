package app.ui2

import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.welnotia.WelnoTiaArgs

/** Opens the ride rating screen with the options given. */
object WelnoTiaRoute {
    fun of(args: WelnoTiaArgs, options: NavOptions?): NavCommand =
        RouteArguments.command("welnoTiaRoute/{argumentPlaceholder}", args, options)
}
