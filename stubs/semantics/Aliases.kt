// Kept names for Compose UI's SemanticsPropertyReceiver and its testTag setter as Stripe's code names them.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

typealias PropertyReceiver = SemanticsPropertyReceiver

object Semantics {
    @JvmStatic
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}
