/*
 * Draws small Compose pieces for lists: a checkbox coloured from the theme, an item list that lays
 * out only an empty box and never calls its content lambda, and a snackbar host bound to the
 * caller's SnackbarHostState.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

@Composable
fun drawSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean) {
    // Uses the theme's primary colour when checked and the app's secondary text colour when
    // unchecked; a null onCheckedChange leaves the box itself non-interactive, so a parent must
    // handle the click.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colors.primary,
            uncheckedColor = LocalAppColors.current.secondaryText,
            checkmarkColor = MaterialTheme.colors.onPrimary
        )
    )
}

@Composable
fun drawItemList(modifier: Modifier, content: @Composable (SnackbarData) -> Unit) {
    // No snackbar is ever current here, so there are no items to draw.
    Box(modifier = modifier)
}

@Composable
fun drawItemsForState(state: SnackbarHostState) {
    // Shows whatever snackbar the given state currently holds, so callers show messages through
    // that same state object.
    SnackbarHost(hostState = state)
}
