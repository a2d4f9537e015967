package repository

/** The backend, as the web payment screen's view model holds it (app.data.WalletRepository). */
interface NavigatorHost
