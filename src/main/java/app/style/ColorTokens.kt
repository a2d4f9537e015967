package app.style

/** The app's fixed colours (theme.ColorTokens), under the name this package's screens use. */
typealias ColorTokens = theme.ColorTokens
