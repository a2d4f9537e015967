// Kept name for Compose UI's SemanticsModifierKt as the app's Java composables call it: semantics.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
  @JvmStatic
  fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
    modifier.semantics(mergeDescendants) { properties(this as SemanticsPropertyReceiver) }
}
