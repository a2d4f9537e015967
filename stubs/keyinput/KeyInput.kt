// Keeps the names that the merged callbacks give Compose's key event (its native event is Android's) and the key event's types.
package keyinput

import android.view.KeyEvent

class KeyInput(@JvmField val nativeEvent: KeyEvent)

object KeyTypes {
    /** The event's type as Compose numbers it: 2 a key pressed, 1 released, 0 another. */
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
