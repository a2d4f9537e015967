// Keeps the names that the app's Java code calls for Compose's Constraints members (hasBoundedWidth, hasBoundedHeight, and the constraints of a BoxWithConstraintsScope), whose JVM names Java can't call.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package constraints

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

object ConstraintChecks {
  @JvmStatic
  fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

  @JvmStatic
  fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

  /** The scope's constraints as the bits of a Constraints value. */
  @JvmStatic
  fun constraintsOf(scope: BoxWithConstraintsScope): Long = scope.constraints.value
}
