// Kept names for Compose UI's SemanticsPropertyReceiver (v_2) and its properties as the shrunk Kotlin code calls them (s_2: g = paneTitle, c = dismiss).
package y1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle

typealias v_2 = SemanticsPropertyReceiver

object s_2 {
  @JvmStatic
  fun g(receiver: v_2, title: String) {
    receiver.paneTitle = title
  }

  /** The dismiss action; [action] answers whether it dismissed. */
  @JvmStatic
  fun c(receiver: v_2, action: Function0<*>) {
    receiver.dismiss { action.invoke() as Boolean }
  }
}
