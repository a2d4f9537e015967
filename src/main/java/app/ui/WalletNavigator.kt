package app.ui

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.wallet.WalletArgs

/** Opens the wallet; the names are the ones its callers use. */
object WalletNavigator {
    fun route(args: WalletArgs): NavCommand =
        RouteArguments.command("walletRoute/{argumentPlaceholder}", args)

    fun destination(args: WalletArgs): NavCommand = route(args)

    fun direction(args: WalletArgs): NavCommand = route(args)

    fun open(args: WalletArgs): NavCommand = route(args)
}
