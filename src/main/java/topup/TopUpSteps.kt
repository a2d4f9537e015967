package topup

import app.wallet.WalletState
import app.wallet.WalletViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/** The wallet's top-up, under the name that its merged callbacks give it. */
typealias TopUpModel = WalletViewModel

/** The wallet's sections, as its merged callbacks pick them. */
typealias TopUpSection = WalletState

/** An auto top-up change starts: the wallet shows its progress. */
class AutoTopUpCall(private val model: WalletViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = model.selectSection(WalletState.AutoTopUpInProgress)
}

/** Asks the backend to turn auto top-up on ([allowed]) or off. */
class AutoTopUpSuccess(private val model: WalletViewModel, private val allowed: Boolean, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.autoTopUpRepository.setAllowed(allowed).flow.first()
}

/** The change failed: the switch shows what it showed before, and the failure is shown. */
class AutoTopUpCompletion(private val model: WalletViewModel, private val allowed: Boolean, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        model.setState(null, topupstate.AutoTopUpStateUpdate(!allowed, 1))
        return false
    }
}

/** What follows a top-up request, by [kind]: 1, an auto top-up change, loads the wallet again. */
class TopUpCallback(private val model: WalletViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> model.autoTopUpDone()
            else -> throw IllegalArgumentException("No top-up callback of kind $kind")
        }
    }
}
