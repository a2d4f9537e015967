package Tj

/** The app's fixed colours (theme.ColorTokens), under the name this package's screens use. */
typealias ColorTokens = theme.ColorTokens

/** The colour of destructive actions. */
val DangerColor: androidx.compose.ui.graphics.Color = theme.ColorTokens.Danger
