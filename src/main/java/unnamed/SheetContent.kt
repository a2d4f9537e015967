/*
 * Lists one clickable row for each area in the response, and none when the response is null.
 * invoke passes only the lowest bit of changed on, and the shared sheet state decides both the
 * rows' semantics and the hide that follows a tap.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.rider.data.subscription.SubscriptionsResponse

/**
 * The subscriptions screen's area sheet: the plans' areas; a tap picks one ([onAreaClick]) and hides
 * the sheet. While the sheet is hidden (below the screen) its areas are not read out.
 */
class SheetContent(
    private val response: SubscriptionsResponse?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onAreaClick: (Int) -> Any?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            response?.areas.orEmpty().forEach { area ->
                Text(
                    area.name,
                    Modifier.then(if (sheetState.isVisible) Modifier else Modifier.clearAndSetSemantics {}).fillMaxWidth().clickable {
                        // The pick is delivered at once, before the hide starts; hiding suspends
                        // while the sheet animates, so it is launched in scope and the click
                        // handler returns without waiting for it.
                        onAreaClick(area.id)
                        scope.launch { sheetState.hide() }
                    }.padding(24.dp, 16.dp),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
