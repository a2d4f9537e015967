package Jj

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** app.ui.TopBar and its height, under the names the profile screen uses. */
val TopBarHeight: Dp get() = app.ui.TopBarHeight

@Composable
fun TopBar(title: String, onBackClick: () -> Unit) = app.ui.TopBar(title, onBackClick)
