package app.navigation2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows the messages posted on bus, one after another, each as a snackbar for as long as its
 * command asks.
 */
@Composable
fun MessageHost(bus: EventBus, modifier: Modifier = Modifier) {
  val hostState = remember { SnackbarHostState() }
  LaunchedEffect(bus) {
    bus.eventFlow.collect { event ->
      val command = event as MessageCommand
      hostState.showSnackbar(
        message = command.message,
        actionLabel = command.actionLabel,
        withDismissAction = command.dismissible,
        duration = if (command.longDuration) SnackbarDuration.Long else SnackbarDuration.Short,
      )
    }
  }
  SnackbarHost(hostState, modifier)
}
