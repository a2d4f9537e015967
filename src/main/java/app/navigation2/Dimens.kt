package app.navigation2

/** The app's shared sizes (app.theme.Dimens), under the name this package's callers use. */
typealias Dimens = app.theme.Dimens
