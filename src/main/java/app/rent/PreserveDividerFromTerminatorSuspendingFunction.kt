/*
 * Draws a taxi ride's panel into a column with the composer it is invoked with, and fails for any
 * kind but 4.
 */
package app.rent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringResources
import app.ui.AppButton
import app.ui.SettingsText
import tormevan.rider.data.taxi.TaxiRide

/**
 * A panel's content by kind. Kind 4, the taxi ride's panel: the ride's name and its status, and a
 * button that cancels it ([onCancel]).
 */
class PreserveDividerFromTerminatorSuspendingFunction(
    private val ride: TaxiRide,
    private val onCancel: () -> Any?,
    private val strings: StringResources,
    private val onOpen: (Any?) -> Any?,
    private val onAction: (Any?) -> Any?,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        require(kind == 4) { "No panel content of kind $kind" }
        // The ride's name, empty when null, then its status only when present, then a full-width
        // button whose click calls onCancel.
        val content: @Composable () -> Unit = {
            SettingsText(ride.prettyName ?: "", Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            ride.status?.let { SettingsText(it.toString(), Modifier.padding(horizontal = 16.dp)) }
            AppButton(strings["taxi.cancel.booking.title"], { onCancel() }, Modifier.fillMaxWidth().padding(16.dp))
        }
        // A composable lambda runs as a function of a composer and change flags. Only the lowest
        // bit of the caller's flags is passed on, so 7 becomes 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
