// Stand-ins for the shrunk pieces of Compose UI's popup content (Android's PopupLayout, which the desktop library does not have): s_2 (the popup's layout: canCalculatePosition once its content has a size), c_2.p (its semantics), i_2 (the callback that records the content's size), e_2.c (the measure policy that stacks the children).
package R1

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize

/** A popup's layout: its position can be worked out once its content has a size. */
class s_2 {
  var popupContentSize: IntSize? by mutableStateOf(null)

  val canCalculatePosition: Boolean
    get() = popupContentSize != null
}

object c_2 {
  /** Marks the node as a popup. */
  @JvmField
  val p: (SemanticsPropertyReceiver) -> Unit = H0.f_2.n
}

/** Kind 1: records the size of [layout]'s content. */
class i_2(private val layout: s_2, private val kind: Int) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    layout.popupContentSize = coordinates.size
  }
}

object e_2 {
  @JvmField
  val c: MeasurePolicy = H0.i_2.a
}
