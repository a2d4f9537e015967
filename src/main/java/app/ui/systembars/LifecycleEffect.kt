package app.ui.systembars

import androidx.compose.runtime.Composable

/** The lifecycle effect of a screen that collects no lifecycle events and runs nothing when it starts. */
@Composable
fun LifecycleEffect() {
}
