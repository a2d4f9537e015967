package common

import androidx.compose.runtime.Composable

/** app.ui.systembars.ApplySystemBars, under the name the loyalty screen calls. */
@Composable
fun ScreenSystemUi() = app.ui.systembars.ApplySystemBars()
