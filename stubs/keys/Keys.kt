// Kept names for Compose's key events as the text field's key mapping reads them: the event (KeyEventWrapper), its key (KeyEvents.keyOf) and the keys' equality (Keys.same).
package keys

import android.view.KeyEvent

/** Compose's KeyEvent over Android's. */
class KeyEventWrapper(@JvmField val nativeKeyEvent: KeyEvent)

object KeyEvents {
  /** The event's key, as Compose's Key gives its code. */
  @JvmStatic
  fun keyOf(event: KeyEvent): Long = androidx.compose.ui.input.key.Key(event.keyCode).keyCode
}

object Keys {
  @JvmStatic
  fun same(key: Long, other: Long): Boolean = key == other
}
