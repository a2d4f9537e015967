// Kept name for Compose UI's VelocityTrackerKt (c_2.a = addPointerInputChange) as the shrunk code names it.
package o1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object c_2 {
  @JvmStatic
  fun a(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
