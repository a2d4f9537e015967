// Kept names for Kotlin's maps as the merged handler builds a payload: the empty map and maps of entries, merged.
package maps

import values.KeyValue

object EmptyMap {
  @JvmField
  val instance: Map<String, Any?> = emptyMap()
}

object MapBuilders {
  @JvmStatic
  fun ofEntries(vararg entries: KeyValue): Map<String, Any?> = entries.associate { it.key to it.value }

  @JvmStatic
  fun merge(first: Map<String, Any?>, second: Map<String, Any?>): Map<String, Any?> = first + second
}
