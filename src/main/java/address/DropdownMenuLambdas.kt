@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package address

import A1.n_2
import androidx.compose.runtime.Composer
import L0.r_2
import app.ui.list.drawLabel
import app.ui.list.drawSurface
import labels.LabeledParcelable

/** A dropdown's items as its menu shows them: each item's label and icon, and the selected item. */
class U0_2(val labelOf: (n_2) -> String, val iconOf: (n_2) -> Int? = { null }) {
    var selected: n_2? = null
}

/**
 * The dropdown menu's rows: one per item, the selected one drawn in [selectedColor] and the others
 * in [textColor]; a tap commits the item.
 */
class W0_2(
    val title: LabeledParcelable,
    val textColor: Long,
    val items: List<n_2>,
    val listState: U0_2,
    val selectedColor: Long,
    val onCommit: (n_2) -> Unit
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        for (item in items) {
            val selected = item == listState.selected
            drawLabel(
                listState.labelOf(item), listState.iconOf(item), selected,
                if (selected) selectedColor else textColor, { onCommit(item) }, composer, 0
            )
        }
    }
}

/** Recomposes a menu row with the arguments it was drawn with. */
class V0_2(
    val text: String,
    val icon: Int?,
    val selected: Boolean,
    val color: Long,
    val onClick: () -> Any?,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        drawLabel(text, icon, selected, color, onClick, composer, r_2.g0(changed or 1))
    }
}

/** Recomposes the dropdown menu with the arguments it was drawn with. */
class X0_2(
    val expanded: Boolean,
    val title: LabeledParcelable,
    val listState: U0_2,
    val items: List<n_2>,
    val onCommit: (n_2) -> Unit,
    val textColor: Long,
    val selectedColor: Long,
    val onDismiss: () -> Any?,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        drawSurface(
            expanded, title, listState, items, onCommit, textColor, selectedColor, onDismiss, composer,
            r_2.g0(changed or 1)
        )
    }
}
