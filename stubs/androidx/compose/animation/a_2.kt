// Kept name for Compose animation's Transition.AnimatedEnterExitImpl (internal to it) as AnimatedContent's content lambda calls it: handed on to Transition.AnimatedVisibility (which disposes of the content once it has left).
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun a(
    transition: Transition<Any?>,
    visible: (Any?) -> Any?,
    modifier: Modifier,
    enter: EnterTransition,
    exit: Any?,
    shouldDisposeBlock: Function2<*, *, *>?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
  ) {
    val body: @Composable () -> Unit = {
      transition.AnimatedVisibility(
        { visible(it) == true }, modifier, enter, exit as? ExitTransition ?: ExitTransition.None,
        content as @Composable AnimatedVisibilityScope.() -> Unit,
      )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
