// Kept name for kotlin.collections.EmptyList (a = its INSTANCE), as the shrunk code reads it.
package Uf

object w_2 {
  @JvmField
  val a: List<Nothing> = emptyList()
}
