// Keeps the name that the app's Java measure steps give Compose UI's Measurable: its measure with packed constraints (measure-BRTryo0, which Java can't call by name).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object MeasurableItem {
    @JvmStatic
    fun measure(measurable: Any?, constraints: Long): Placeable = (measurable as Measurable).measure(Constraints(constraints))
}
