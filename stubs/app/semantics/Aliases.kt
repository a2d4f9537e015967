// Keeps the names under which the merged callbacks set Compose UI's semantics: its action keys and its setters.
package app.semantics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

object SemanticsKeys {
    @JvmField val expand = SemanticsActions.Expand
    @JvmField val collapse = SemanticsActions.Collapse
}

object SemanticsSetters {
    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic fun setClickAction(receiver: SemanticsPropertyReceiver, action: () -> Boolean) {
        receiver.onClick(action = action)
    }
}
