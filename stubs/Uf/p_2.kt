// Kept name for kotlin.collections' CollectionsKt as the shrunk code calls it: p = collectionSizeOrDefault.
package Uf

object p_2 {
  @JvmStatic
  fun p(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
