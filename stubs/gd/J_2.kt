// Stand-in for a shrunk merged callback of Stripe's address element (Stripe is not served): kind 0, its primary button's click, takes the focus off the form and hides the keyboard.
package gd

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class J_2(private val focusManager: FocusManager, private val keyboard: SoftwareKeyboardController?, private val kind: Int) : () -> Unit {
  override fun invoke() {
    focusManager.clearFocus()
    keyboard?.hide()
  }
}
