package util

import androidx.navigation.NavOptions
import app.compose.bridge.DialogFactory
import app.navigation2.NavCommand
import tormevan.core.ui.screens.apierror.DialogArgs

/** Opens the app's dialog, under the name that the taxi status check gives the command. */
object DialogRoutes {
    /** [DialogFactory.create] as Java callers write it, with the mask of the defaults taken. */
    @JvmStatic
    fun forDialog(args: DialogArgs, navOptions: NavOptions?, singleTop: Boolean, mask: Int): NavCommand =
        DialogFactory.create(args, navOptions, singleTop, mask)
}
