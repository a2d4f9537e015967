// Kept name for kotlin.collections' ArraysKt as the shrunk code calls it: g = asList.
package Uf

object J_2 {
  @JvmStatic
  fun <T> g(array: Array<T>): List<T> = array.asList()
}
