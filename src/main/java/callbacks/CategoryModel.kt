package callbacks

import androidx.compose.ui.unit.Density
import app.support.ui.BottomSheetState

/** A side effect of the bottom sheet's composition, by [kind]: 5 hands the sheet's state the current density. */
class CategoryModel(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (first as BottomSheetState).density = second as Density
            else -> throw IllegalArgumentException("No side effect of kind $kind")
        }
    }
}
