// Kept name for Compose foundation's BoxWithConstraintsScopeImpl (internal to the library) as the shrunk code builds it: the scope of BoxWithConstraints' content, from its packed constraints and the measuring density.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class c_2(packedConstraints: Long, private val density: Density) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
  override val constraints: Constraints = Constraints(packedConstraints)

  override val minWidth: Dp
    get() = with(density) { constraints.minWidth.toDp() }

  override val maxWidth: Dp
    get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }

  override val minHeight: Dp
    get() = with(density) { constraints.minHeight.toDp() }

  override val maxHeight: Dp
    get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
