package app.strings

/** The app's texts by key, under the name that the wallet's auto top-up gives them. */
typealias StringRes = strings.StringResources
