/*
 * Runs the five-argument ControlFlowList inside a full-width box for callers that hold a Composer
 * and changed flags but are not composable themselves.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import flows.FlowKind
import rides.ControlFlowState
import strings.StringResources
import tormevan.rider.data.app.ControlFlow

/** Home's service switcher on the caller's composer, as its Java restart lambda (codeinput.SwitchingFunction2, kind 5) calls it. */
object FlowScreens {
    @JvmStatic
    fun ControlFlowList(
        strings: StringResources,
        flows: List<ControlFlow>,
        selected: ControlFlowState,
        onSelect: (FlowKind) -> Unit,
        onInput: (LayoutCoordinates) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // selected is cast to FlowKind here, so a ControlFlowState that is not also a FlowKind
        // throws ClassCastException.
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth()) { ControlFlowList(strings, flows, selected as FlowKind, onSelect, onInput) }
        }
        // The composable lambda is called as a function of the composer and the flags, and only
        // bit 0 of changed is kept.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
