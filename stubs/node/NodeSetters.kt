// Kept names for Compose UI's node setters (ComposeUiNode.SetModifier and SetCompositeKeyHash).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
  @JvmField
  val SET_MODIFIER: Function2<*, *, Unit> = ComposeUiNode.SetModifier

  @JvmField
  val SET_COMPOSITE_KEY_HASH: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash
}
