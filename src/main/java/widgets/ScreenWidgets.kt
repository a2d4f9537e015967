package widgets

import androidx.compose.runtime.Composable
import app.ui.LoadingIndicator

/** Progress while a screen's data loads. */
@Composable
fun ScreenLoader() = LoadingIndicator()

/** The shadow under a screen's bar once its content is scrolled down by [scrollValue]. */
@Composable
fun ScrollShadow(scrollValue: Int) = ui.widgets.ScrollShadow(scrollValue > 0)
