package app.wallet

import D0.e2_2

/**
 * Suspends until walletRouter.e() returns, the call the debt button launches.
 */
private suspend fun reloadDebt(walletRouter: e2_2) {
    walletRouter.e()
}
