// Kept names for Compose UI's semantics node members, as the merged action lambda calls them: whether a node clears or merges its descendants' semantics, its semantics applied to a configuration, and the configuration's merging flag.
package app.paymentsheet

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

fun SemanticsModifierNode.clearsDescendantSemantics(): Boolean = shouldClearDescendantSemantics

fun SemanticsModifierNode.mergesDescendantSemantics(): Boolean = shouldMergeDescendantSemantics

fun SemanticsModifierNode.applySemantics(config: SemanticsConfiguration) {
  with(this) { config.applySemantics() }
}

var SemanticsConfiguration.isMergingSemantics: Boolean
  get() = isMergingSemanticsOfDescendants
  set(value) {
    isMergingSemanticsOfDescendants = value
  }
