/*
 * Private suspend helper that forwards to one call on the given sheet state.
 */
package app.wallet

import androidx.compose.material3.SheetState

private suspend fun reloadWallet(walletRouter: SheetState) {
    walletRouter.c()
}
