package app.wallet

import androidx.compose.material3.SheetState

/**
 * Suspends until walletRouter.hide() returns, the same call as reloadWallet.
 */
private suspend fun reloadUser(walletRouter: SheetState) {
    walletRouter.hide()
}
