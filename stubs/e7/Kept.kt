// Keeps the names that the sharing map's Kotlin code calls for kotlinx's distinctUntilChanged (t0_2.b) and Kotlin's Collection.contains (z0_2.e).
package e7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object t0_2 {
  /** The flow without values that repeat the one before. */
  @JvmStatic
  fun <T> b(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

object z0_2 {
  /** Whether [collection] holds [element]. */
  @JvmStatic
  fun e(collection: Collection<*>, element: Any?): Boolean = collection.contains(element)
}
