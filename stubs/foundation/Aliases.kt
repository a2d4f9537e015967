// Kept names for Compose foundation's Spacer, the window insets' padding, a positioned callback's modifier and a flow's collect step, as the app's merged lambdas name them.
package foundation

import runtime.unwrapComposer
import L0.call
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

object Spacers {
  @JvmStatic
  fun spacer(composer: Any, modifier: Modifier) {
    composer.unwrapComposer().call { Spacer(modifier) }
  }
}

/** The padding of [source]'s insets (foundation's InsetsPaddingModifier). */
class InsetsModifier(source: WindowInsets) : Modifier by Modifier.windowInsetsPadding(source)

/** Tells [callback] of the element's layout coordinates each time it is placed. */
class CallbackModifier(callback: (Any?) -> Any?) : Modifier by Modifier.onGloballyPositioned({ callback(it) })

/** One collected value's step: [handler] is handed it, with [collector] and the caller's [continuation]. */
class FlowStep(@JvmField val continuation: Any?, @JvmField val handler: Any?, @JvmField val collector: Any?, @JvmField val kind: Int)
