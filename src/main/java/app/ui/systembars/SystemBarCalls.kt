package app.ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow

/** Draws the status bar in [color], with dark icons when [darkIcons]. */
@Composable
fun setStatusBarColor(color: Color, darkIcons: Boolean) {
  SystemBarsKt.SetStatusBarColor(color.value.toLong(), darkIcons, null, currentComposer, 0, 4)
}

/** Draws the navigation bar in [color], with dark icons when [darkIcons]. */
@Composable
fun setNavigationBarColor(color: Color, darkIcons: Boolean) {
  SystemBarsKt.SetNavigationBarColor(color.value.toLong(), darkIcons, false, null, currentComposer, 0, 12)
}

/** Hands each value of [flow] to [onEach] while the caller is composed. */
@Composable
fun <T> ObserveFlow(flow: Flow<T>, onEach: suspend (T) -> Unit) {
  LaunchedEffect(flow) { flow.collect { onEach(it) } }
}
