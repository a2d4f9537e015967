package theme

import androidx.compose.ui.graphics.Color

// The loyalty screen's colours, from the app's colour tokens.

val TitleColor: Color = ColorTokens.Title

val BodyColor: Color = ColorTokens.TextSecondary

val DividerColor: Color = ColorTokens.Divider

val SeparatorColor: Color = ColorTokens.Divider

val PlaceholderColor: Color = ColorTokens.Inactive
