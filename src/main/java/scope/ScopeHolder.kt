package scope

/** What the wallet's header shows: the flow's label (app.wallet.WalletInfo). */
data class ScopeHolder(val label: String)
