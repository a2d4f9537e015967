// Kept names for Compose foundation's text field key mapping (internal to foundation): its interface (KeyCommandMap), the keys it maps (MappedKeyCodes, as Compose's Key gives their codes) and the platform's mapping (PlatformKeyMapping).
package textinput

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

interface KeyCommandMap {
  fun translateKey(event: KeyEvent): Int
}

object MappedKeyCodes {
  @JvmField val A: Long = Key.A.keyCode
  @JvmField val C: Long = Key.C.keyCode
  @JvmField val V: Long = Key.V.keyCode
  @JvmField val X: Long = Key.X.keyCode
  @JvmField val Y: Long = Key.Y.keyCode
  @JvmField val Z: Long = Key.Z.keyCode
  @JvmField val INSERT: Long = Key.Insert.keyCode
  @JvmField val DIRECTION_LEFT: Long = Key.DirectionLeft.keyCode
  @JvmField val DIRECTION_RIGHT: Long = Key.DirectionRight.keyCode
  @JvmField val DIRECTION_UP: Long = Key.DirectionUp.keyCode
  @JvmField val DIRECTION_DOWN: Long = Key.DirectionDown.keyCode
  @JvmField val PAGE_UP: Long = Key.PageUp.keyCode
  @JvmField val PAGE_DOWN: Long = Key.PageDown.keyCode
  @JvmField val MOVE_HOME: Long = Key.MoveHome.keyCode
  @JvmField val MOVE_END: Long = Key.MoveEnd.keyCode
  @JvmField val ENTER: Long = Key.Enter.keyCode
  @JvmField val BACKSPACE: Long = Key.Backspace.keyCode
  @JvmField val DELETE: Long = Key.Delete.keyCode
  @JvmField val PASTE: Long = Key.Paste.keyCode
  @JvmField val CUT: Long = Key.Cut.keyCode
  @JvmField val COPY: Long = Key.Copy.keyCode
  @JvmField val TAB: Long = Key.Tab.keyCode
}

/** The platform's key mapping: a shortcut is a key pressed with Ctrl. */
object PlatformKeyMapping {
  @JvmField
  val instance: (Any?) -> Any? = { event -> (event as keys.KeyEventWrapper).nativeKeyEvent.isCtrlPressed }
}
