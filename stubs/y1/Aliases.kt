// Kept names for Compose UI's semantics properties as the shrunk Kotlin code calls them (s_2: g = paneTitle, c = dismiss).
package y1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle

object s_2 {
  @JvmStatic
  fun g(receiver: SemanticsPropertyReceiver, title: String) {
    receiver.paneTitle = title
  }

  /** The dismiss action; [action] answers whether it dismissed. */
  @JvmStatic
  fun c(receiver: SemanticsPropertyReceiver, action: Function0<*>) {
    receiver.dismiss { action.invoke() as Boolean }
  }
}
