// Kept name for kotlin.collections' MapsKt facade as the shrunk code calls it: b = mapCapacity, the capacity a hash map needs for that many entries.
package Uf

object E_2 {
  @JvmStatic
  fun b(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
    else -> Int.MAX_VALUE
  }
}
