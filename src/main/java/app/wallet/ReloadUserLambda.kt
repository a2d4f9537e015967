package app.wallet

import D0.e2_2

/**
 * Suspends until walletRouter.c() returns, the same call as reloadWallet.
 */
private suspend fun reloadUser(walletRouter: e2_2) {
    walletRouter.c()
}
