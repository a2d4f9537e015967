/*
 * Turns what the vehicle sheet asks into navigation: handle matches the sheet state and, for
 * OpenWallet, hands the navigator the wallet's direction built with the SHARING argument.
 */
package vehiclesheet

import android.app.Activity
import app.navigation2.Navigator
import app.ui.WalletNavigator
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.wallet.WalletArgs

/** Does what the vehicle sheet asks, through [navigator]. */
class VehicleSheetStateHandler(private val navigator: Navigator) {
    @Suppress("UNUSED_PARAMETER")
    fun handle(state: VehicleSheetState, scope: CoroutineScope, activity: Activity?) {
        when (state) {
            OpenWallet -> navigator.navigate(WalletNavigator.direction(WalletArgs("SHARING")))
        }
    }
}
