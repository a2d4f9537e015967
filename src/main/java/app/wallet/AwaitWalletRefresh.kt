package app.wallet

import kotlinx.coroutines.flow.first

/**
 * Waits until the wallet destination is on the back stack again, then dispatches the pending side effect.
 */
class AwaitWalletRefresh(private val viewModel: WalletViewModel) : suspend (Boolean) -> Boolean {
    /** As the wallet's load effect builds it; the continuation is unused. */
    constructor(viewModel: WalletViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(value: Boolean): Boolean {
        // Suspends until a wallet entry is current; the Boolean argument is ignored.
        viewModel.navigator.navController.currentBackStackEntryFlow.first(WalletRouteCheckLambda())
        viewModel.sideEffects.dispatch()
        return true
    }
}
