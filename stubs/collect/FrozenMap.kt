// Kept name for Guava's empty ImmutableMap as the merged view-model factory reads it (EMPTY): its map of assisted view-model factories.
package collect

import com.google.common.collect.ImmutableMap

object FrozenMap {
  @JvmField
  val EMPTY: ImmutableMap<Any, Any> = ImmutableMap.of()
}
