// Keeps the name that the app's Java code reads kotlinx.coroutines' Dispatchers under.
package scopes

import dispatchers.DispatcherBundle

object AppDispatchers {
  @JvmField
  val instance: Any = DispatcherBundle()
}
