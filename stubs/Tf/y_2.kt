// Kept name for kotlin.Unit as the shrunk code reads its instance (a).
package Tf

object y_2 {
  @JvmField
  val a: Unit = Unit
}
