// Kept name for kotlin.collections' CollectionsKt as the shrunk code calls it: F = first, N = last, z = contains, H = firstOrNull, g0 = toSet.
package Uf

object n_2 {
  /** list + elements */
  @JvmStatic
  fun U(list: List<*>, elements: List<*>): List<Any?> = list + elements

  @JvmStatic
  fun <T> F(list: List<T>): T = list.first()

  @JvmStatic
  fun <T> N(list: List<T>): T = list.last()

  @JvmStatic
  fun <T> z(items: Iterable<T>, element: T): Boolean = items.contains(element)

  @JvmStatic
  fun <T> H(list: List<T>): T? = list.firstOrNull()

  @JvmStatic
  fun <T> g0(items: Iterable<T>): Set<T> = items.toSet()
}
