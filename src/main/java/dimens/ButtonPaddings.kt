package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space under a button that a badge follows, which keeps the badge close to it. */
val BadgeBottomPadding: Dp = 8.dp

/** The space under a button at the bottom of a screen (app.theme.Dimens.bottomPadding). */
val DefaultBottomPadding: Dp = app.theme.Dimens.bottomPadding
