// Kept name for Compose UI's FocusManager.clearFocus with its default, as the taxi callbacks' Java code calls it.
package app.dispatch3

import androidx.compose.ui.focus.FocusManager

object MessageOption {
  /** Clears the focus, unless a focused element holds on to it. */
  @JvmStatic
  fun dismiss(focusManager: FocusManager) = focusManager.clearFocus(false)
}
