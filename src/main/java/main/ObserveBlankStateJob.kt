package main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import tormevan.app.features.BlankFragment
import kotlin.coroutines.Continuation

/**
 * While the fragment's view is started, takes the navigator's commands one by one, each to be
 * carried out on its NavController by its kind. No kind of command is in the build yet.
 */
class ObserveBlankStateJob(val fragment: BlankFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val navigator = fragment.sharedDependency
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      navigator.commandFlow.collect { command ->
        when (command) {
        }
      }
    }
  }
}
