// Stand-in for Material 3's DropdownMenuContent (internal to Material 3) as the exposed dropdown menu's content lambda calls it: the menu's items in a scrolled column while the menu is open.
package D0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object I1_2 {
  /** The menu's vertical padding in dp. */
  @JvmField
  val d: Float = 8f

  /** The menu: [content]'s items in a column that [scrollState] scrolls, while [expandedStates] is or goes open. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun a(
    expandedStates: MutableTransitionState<Boolean>?,
    transformOriginState: MutableState<*>?,
    scrollState: ScrollState?,
    modifier: Modifier,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
  ) {
    val body: @Composable () -> Unit = {
      if (expandedStates?.currentState == true || expandedStates?.targetState == true) {
        Column(modifier.verticalScroll(scrollState ?: rememberScrollState())) {
          (content as (@Composable ColumnScope.() -> Unit)?)?.invoke(this)
        }
      }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
