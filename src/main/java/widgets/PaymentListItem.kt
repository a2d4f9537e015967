/*
 * Lays out a payment method's row and the check for the selected one. PaymentListItem builds the
 * row once as a composable lambda. It then either draws the row directly or places it as the
 * foreground of SwipeToDismiss, which takes its dismiss state and background from the swipe
 * config.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import components.SwipeConfig
import theme.ColorTokens

/**
 * A row of the payment methods list: tapping it runs onClick while enabled. With a swipe config
 * the row can be swiped away, showing the config's background behind it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentListItem(
    onClick: () -> Unit,
    enabled: Boolean,
    checked: Boolean,
    swipeConfig: SwipeConfig?,
    content: @Composable RowScope.() -> Unit,
) {
    // The row is painted white, so it covers the swipe background until swiped. Clicks are taken
    // only while enabled and not checked, so tapping the method already selected does nothing.
    val row: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable(enabled = enabled && !checked, role = Role.Button, onClick = onClick)
                .padding(start = 24.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
    if (swipeConfig == null) {
        row()
    } else {
        SwipeToDismiss(state = swipeConfig.state, background = { swipeConfig.background() }) { row() }
    }
}

/** The check that marks the selected payment method. */
@Composable
fun SelectedCheckIcon(modifier: Modifier?) {
    // A null modifier falls back to Modifier; the icon is always 24 dp and tinted with the accent
    // color.
    Icon(Icons.Filled.Check, contentDescription = null, modifier = (modifier ?: Modifier).size(24.dp), tint = ColorTokens.accent)
}
