// Keeps the name of the element that Compose foundation's verticalScroll/horizontalScroll add (internal to foundation): it is the whole scroll modifier here.
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

class ScrollingLayout(
  isVertical: Boolean,
  reverseScrolling: Boolean,
  state: ScrollState,
  enabled: Boolean,
  flingBehavior: FlingBehavior?,
) : Modifier by (
  if (isVertical) Modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling)
  else Modifier.horizontalScroll(state, enabled, flingBehavior, reverseScrolling)
)
