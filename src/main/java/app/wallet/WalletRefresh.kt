package app.wallet

/** The wallet is asked to load again. */
object WalletRefresh
