// Keeps the name that the app's Java code reads for kotlinx.coroutines' Dispatchers.Main.
package launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherSet {
  @JvmField
  val main: CoroutineDispatcher = Dispatchers.Main
}
