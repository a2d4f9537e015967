// Kept name for the array factory of kotlinx.coroutines' combine that makes no array (t0_2.l: the values' own array is used), as the shrunk code names it.
package vg

object t0_2 {
  @JvmField
  val l: () -> Array<Any?>? = { null }
}
