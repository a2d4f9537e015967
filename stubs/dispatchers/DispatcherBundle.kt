// Keeps the name that the app's Java code casts kotlinx.coroutines' Dispatchers to, with the dispatcher it reads.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class DispatcherBundle {
  @JvmField
  val io: CoroutineDispatcher = Dispatchers.IO
}
