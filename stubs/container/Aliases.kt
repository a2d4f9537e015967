// Kept names for Compose foundation's BoxScope and a layout's offset as the app's merged lambdas name them.
package container

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope

/** Where a child is placed from its parent's start: its offset, which may change. */
class OffsetState {
  val offset = mutableStateOf(IntOffset.Zero)
}
