// Kept name for Compose's Key equality (Key.equals on two key codes).
package l1

object a_2 {
  @JvmStatic
  fun a(key: Long, other: Long): Boolean = key == other
}
