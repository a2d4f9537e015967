/*
 * Copies each Boolean that the view model's add-card dialog flow emits into its shown-dialog
 * state, for as long as collection runs.
 */
package app.wallet

import kotlinx.coroutines.flow.FlowCollector

private suspend fun collectWalletState(walletViewModel: WalletViewModel) {
    walletViewModel.addCardDialogFlow.collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            walletViewModel.addCardDialogShowedState.value = value
        }
    })
}
