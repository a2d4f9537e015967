package main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation2.MessageCommand
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import nav.BackNavigation
import tormevan.app.RiderApp
import tormevan.app.features.BlankFragment
import kotlin.coroutines.Continuation

/**
 * While the fragment's view is started, takes the navigator's commands one by one, once a
 * NavController is attached, and carries each out on that controller by its kind.
 */
class ObserveBlankStateJob(val fragment: BlankFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val navigator = fragment.sharedDependency
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      navigator.readyState.first { it == true }
      navigator.commandFlow.collect { command ->
        // Read for each command: a new screen host attaches its own controller.
        val navController = navigator.navController
        when (command) {
          is NavCommand -> navController.navigate(command.route, command.options, command.navigatorExtras)
          is NavRouteCommand -> {
            // The result goes to the entry the pop lands on (where the result names none), so
            // only after a pop that happened.
            if (navController.popBackStack(command.route, command.inclusive, command.saveState)) {
              command.result?.let { navigator.setResult(it.key, it.route ?: navController.currentBackStackEntry?.destination?.route, it.value) }
            }
          }
          is BackNavigation -> navController.popBackStack()
          is NavigationAction -> {
            command.action(navController)
            command.then?.invoke()
          }
          // A message sent as a command shows on the app's message bus.
          is MessageCommand -> (fragment.context!!.applicationContext as RiderApp).component.eventBus.get().showMessage(command)
        }
      }
    }
  }
}
