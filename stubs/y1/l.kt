// Kept name for Compose UI's SemanticsModifierKt as the shrunk code calls it: a = semantics(mergeDescendants, properties).
package y1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l {
  @JvmStatic
  fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    return modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
  }
}
