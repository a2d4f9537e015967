// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl.ChildData (internal to it): the modifier that marks a content of AnimatedContent as the target's (a).
package m0

import androidx.compose.ui.Modifier

class j_2 : Modifier.Element {
  @JvmField var a: Boolean = false
}
