// Kept name for Compose UI's LayoutNodeLayoutDelegate as the merged holder reads it: its layout state numbered from 1 (5: idle), and whether a measure or a layout is pending.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.node

import androidx.compose.ui.node.LayoutNodeLayoutDelegate

class LayoutDelegate internal constructor(private val delegate: LayoutNodeLayoutDelegate) {
  val layoutState: Int
    get() = delegate.layoutState.ordinal + 1

  val measurePending: Boolean
    get() = delegate.measurePending

  val layoutPending: Boolean
    get() = delegate.layoutPending
}
