package app.model

/** What the wallet's header shows, under the name that the auto top-up box gives it. */
typealias WalletInfo = app.wallet.WalletInfo
