package app.wallet

/**
 * Reloads the user from the repository.
 */
class WalletFetchSuspend(private val viewModel: WalletViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Returns whatever refresh returns, typed only as Any?.
        return viewModel.repository.refresh()
    }
}
