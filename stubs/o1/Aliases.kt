// Kept names for Compose UI's VelocityTracker (b_2) and VelocityTrackerKt (c_2.a = addPointerInputChange) as the shrunk code names them.
package o1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

typealias b_2 = VelocityTracker

object c_2 {
  @JvmStatic
  fun a(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
