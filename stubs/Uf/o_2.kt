// Kept name for kotlin.collections' CollectionsKt as the shrunk code calls it: i = listOf(vararg).
package Uf

object o_2 {
  @JvmStatic
  fun <T> i(elements: Array<T>): List<T> = elements.asList()
}
