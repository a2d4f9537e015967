// Stand-in for Stripe's option tap of a list: the option at index becomes the chosen one, for the list and its controller.
package handlers

import address.ElementController
import androidx.compose.runtime.MutableState

class OptionClickHandler(
    private val controller: ElementController,
    private val index: Int,
    private val selected: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selected.value = index
        controller.onValueChange(index)
    }
}
