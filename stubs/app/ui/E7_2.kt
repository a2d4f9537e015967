// Kept name for Compose's Key(nativeKeyCode) as the app's Java code calls it (a), giving the key's code.
package app.ui

import androidx.compose.ui.input.key.Key

object E7_2 {
  @JvmStatic
  fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
