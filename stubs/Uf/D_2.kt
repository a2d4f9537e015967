// Kept name for kotlin.collections' MapsKt facade as the shrunk code calls it: e = mapOf(vararg pairs).
package Uf

object D_2 {
  @JvmStatic
  fun e(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
}
