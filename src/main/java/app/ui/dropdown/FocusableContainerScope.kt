package app.ui.dropdown

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space kept free between a dropdown menu and the top or bottom of the window. */
val MenuVerticalMargin: Dp = 48.dp

/**
 * What the content of a FocusableContainer knows about the box: the density it is drawn with, the
 * height its menu may take ([menuHeight], in px) and the box's width (in px). The container updates
 * both sizes as the box is placed and the window's visible frame changes.
 */
class FocusableContainerScope(
    val density: Density,
    val menuHeight: MutableIntState,
    val width: MutableIntState,
)
