// Kept names for Compose UI's layout node constructor and setters (ComposeUiNode.Companion) as the car list's card emits its column.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
  @JvmField
  val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor

  @JvmField
  val SET_MEASURE_POLICY: Any.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit

  @JvmField
  val SET_LOCALS: Any.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit

  @JvmField
  val SET_KEY_HASH: Any.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit
}
