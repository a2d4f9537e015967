package app.nointernet

/** The no-internet dialog's view model as the code of this package names it. */
typealias NoInternetViewModel = connectivity.NoInternetViewModel
