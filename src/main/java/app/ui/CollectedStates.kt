package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import app.ui2.ItemLabel
import kotlinx.coroutines.flow.StateFlow

/** [flow]'s value, kept as state while it is composed. */
@Composable
fun <T> rememberCollectedState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/** [label] made with the app's resources. */
@Composable
fun resolveText(label: ItemLabel): String = label.resolve(LocalContext.current.resources)
