package app.wallet

/** The app's local storage under the name the subscription screen gives it. */
typealias WalletRepository = storage.LocalStorage
