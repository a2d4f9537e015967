// Kept name for Compose runtime's collectAsState as the shrunk code calls it (d): the flow's value as state, in the composition of the composer it is given.
package app.compose.bridge

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object i3_2 {
  @JvmStatic
  fun <T> d(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }
}
