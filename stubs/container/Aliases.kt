// Kept name for a layout's offset as the app's merged lambdas name it.
package container

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

/** Where a child is placed from its parent's start: its offset, which may change. */
class OffsetState {
  val offset = mutableStateOf(IntOffset.Zero)
}
