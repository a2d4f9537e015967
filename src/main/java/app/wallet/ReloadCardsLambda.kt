/*
 * Wraps a private suspend call on the wallet's sheet state in a launchable coroutine body.
 * Invoking the body ignores the given scope and just runs that call.
 */
package app.wallet

import androidx.compose.material3.SheetState

private suspend fun reloadCards(walletRouter: SheetState) {
    walletRouter.c()
}

/** The launched body that InitWalletLambda starts: reloadCards on walletRouter. */
class ReloadCardsLambda(
    private val walletRouter: SheetState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        reloadCards(walletRouter)
    }
}
