/*
 * A composable content slot that draws one OptionRow per option.
 */
package address

import functions.ContentSlot
import handlers.OptionClickHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class OptionListContent(
    val options: List<String>,
    val key: Long,
    val selectedIndex: MutableState<Int>,
    val controller: ElementController,
    val onSelect: MutableState<Int>
) : ContentSlot {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composeContext = composer as Composer
        // Skip the group when nothing changed since the last composition
        if (((changed as Number).toInt() and 0x51) == 16 && composeContext.isSkipping()) {
            composeContext.skipGroup()
        } else {
            // Each row gets its own index as its click target. With options A, B and C and
            // selectedIndex 1, only B is drawn as selected, and a click on C hands index 2 to
            // OptionClickHandler with the controller and onSelect.
            for ((i, label) in options.withIndex()) {
                OptionRow(
                    label,
                    i == selectedIndex.value,
                    key,
                    OptionClickHandler(controller, i, onSelect),
                    composeContext,
                    0
                )
            }
        }
        // Both branches return Unit as the slot's result.
        return Unit
    }

}
