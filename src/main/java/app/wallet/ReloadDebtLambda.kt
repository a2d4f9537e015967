package app.wallet

import androidx.compose.material3.SheetState

/**
 * Suspends until walletRouter.show() returns, the call the debt button launches.
 */
private suspend fun reloadDebt(walletRouter: SheetState) {
    walletRouter.show()
}
