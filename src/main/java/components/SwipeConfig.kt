package components

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

/** How a list row is swiped away: the state of the swipe, and what shows behind the row. */
@OptIn(ExperimentalMaterialApi::class)
class SwipeConfig(
    val state: DismissState,
    val background: @Composable () -> Unit,
)
