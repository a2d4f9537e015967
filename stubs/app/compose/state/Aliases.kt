// Kept name for Compose runtime's StateFlow.collectAsState as the app's dialogs call it (collectState) and the edit payment method screen (rememberCollectedState).
package app.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()

@Composable
fun <T> StateFlow<T>.rememberCollectedState(): State<T> = collectAsState()
