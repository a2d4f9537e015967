package app.renlalor

/** The classes that this package's view model is built with, under the names it gives them. */
typealias MultiTypeHandler = app.dispatch.MultiTypeHandler

typealias Navigator = app.navigation2.Navigator

/** The backend's API client. */
typealias DispatcherProvider = data.ApiClient

/** The wallet repository, whose corporate account calls the screen makes. */
typealias AccountRepository = app.data.WalletRepository
