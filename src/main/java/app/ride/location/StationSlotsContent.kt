package app.ride.location

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringResources
import app.ui.AppButton

/**
 * The station sheet's content: the [items] at the station, each of which a tap hands to [onSelect]
 * and closes the sheet ([onClose]), and a button that runs [onAction].
 */
class StationSlotsContent(
    private val onAction: () -> Any?,
    private val items: List<*>,
    private val strings: StringResources,
    private val onSelect: (Any?) -> Any?,
    private val onClose: () -> Any?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            items.forEach { item ->
                AppButton(item.toString(), { onSelect(item); onClose() }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
            }
            AppButton(strings["continue.button.text"], { onAction() }, Modifier.fillMaxWidth().padding(16.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
