package app.ui

/** The wallet's view model and state, under the names that this package's wallet screen uses. */
typealias WalletViewModel = app.wallet.WalletViewModel

typealias WalletState = app.wallet.WalletState

/** The top-up sheet is open while the rider tops up. */
val WalletState.showTopUpSheet: Boolean
    get() = this == WalletState.TopUp || this == WalletState.TopUpInProgress
