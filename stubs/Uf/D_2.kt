// Kept name for kotlin.collections' MapsKt facade as the shrunk code calls it: e = mapOf(vararg pairs).
package Uf

object D_2 {
  /** getValue(map, key): the key's value, which must be there. */
  @JvmStatic
  fun c(key: Any?, map: Map<Any?, Any?>?): Any? = map!!.getValue(key)

  @JvmStatic
  fun e(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
}
