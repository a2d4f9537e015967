// Kept names for Compose UI's focus event helpers as the shrunk code calls them (a: a focus event node's state from the targets under it; d: a target's focus state handed to its callbacks again).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState

object a_2 {
    @JvmStatic
    internal fun a(node: FocusEventModifierNode): FocusStateImpl = node.getFocusState() as FocusStateImpl

    @JvmStatic
    internal fun d(target: FocusTargetNode) {
        target.dispatchFocusCallbacks(target.focusState, target.focusState)
    }
}
