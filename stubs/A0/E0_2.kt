// Kept names for Compose foundation's mapped keys (MappedKeys) that the text field's key mapping compares: key codes as Compose's Key gives them.
package A0

import androidx.compose.ui.input.key.Key

object E0_2 {
  @JvmField val c: Long = Key.H.keyCode
  @JvmField val h: Long = Key.Backslash.keyCode
  @JvmField val i: Long = Key.DirectionLeft.keyCode
  @JvmField val j: Long = Key.DirectionRight.keyCode
  @JvmField val k: Long = Key.DirectionUp.keyCode
  @JvmField val l: Long = Key.DirectionDown.keyCode
  @JvmField val o: Long = Key.MoveHome.keyCode
  @JvmField val p: Long = Key.MoveEnd.keyCode
  @JvmField val s: Long = Key.Backspace.keyCode
  @JvmField val t: Long = Key.Delete.keyCode
}
