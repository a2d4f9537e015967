package app.wallet

import D0.e2_2

/**
 * Suspends until walletRouter.c() returns, the same call as reloadUser.
 */
private suspend fun reloadCards(walletRouter: e2_2) {
    walletRouter.c()
}

/** The launched body that InitWalletLambda starts: reloadCards on walletRouter. */
class ReloadCardsLambda(
    private val walletRouter: e2_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        reloadCards(walletRouter)
    }
}
