// Kept name for kotlin's CollectionsKt facade as the shrunk code calls it: i = setOf of the sets given, as one set.
package Uf

object o_2 {
  @JvmStatic
  fun i(sets: Array<Set<*>>): Set<Any?> = sets.flatMapTo(LinkedHashSet()) { it }
}
