// Kept name for kotlin.collections' CollectionsKt as the shrunk code calls it: F = first, N = last.
package Uf

object n_2 {
  @JvmStatic
  fun <T> F(list: List<T>): T = list.first()

  @JvmStatic
  fun <T> N(list: List<T>): T = list.last()
}
