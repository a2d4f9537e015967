// Kept name for Guava's ImmutableMap.Builder as the merged view-model factory builds its map of providers: sized ahead, entries in the order put.
package maps

import com.google.common.collect.ImmutableMap

class FrozenMapBuilder(expectedSize: Int) {
  private val builder = ImmutableMap.builderWithExpectedSize<String, Any>(expectedSize)

  fun put(key: String, value: Any): FrozenMapBuilder {
    builder.put(key, value)
    return this
  }

  fun build(): ImmutableMap<String, Any> = builder.build()
}
