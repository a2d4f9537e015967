package app.ui

/** The wallet's view model and state, under the names that this package's wallet screen uses. */
typealias WalletViewModel = app.wallet.WalletViewModel

typealias WalletState = app.wallet.WalletState

/** The top-up sheet is open while the rider tops up. */
val WalletState.showTopUpSheet: Boolean
    get() = this == WalletState.TopUp || this == WalletState.TopUpInProgress

/** Texts with their values put in. */
object ShareTextFormatter {
    /** template with args in place of its %s (or %1$s, %2$s, ...) markers. */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = String.format(template, *args)
}
