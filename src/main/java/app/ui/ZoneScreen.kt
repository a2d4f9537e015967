/*
 * Renders the park zones by wrapping a padded column in a composable lambda and invoking it with
 * the caller's Composer. The column holds one full-width button per ZoneEntity, spaced 8dp apart.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tormevan.rider.database.zone.ZoneEntity

/** The park zones to pick from, each a row with its name; a tap picks it ([onZoneSelected] with its id). */
object ZoneScreen {
    @JvmStatic
    fun render(enabled: Boolean, zones: List<*>, onZoneSelected: Function1<*, *>, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val select = onZoneSelected as (Any?) -> Any?
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items that are not ZoneEntity are skipped without error.
                for (zone in zones.filterIsInstance<ZoneEntity>()) {
                    // The zone's id stands in as the label when it has no badge, and enabled is
                    // passed to every button as isActive.
                    AppButton(zone.badge?.label ?: zone.id.toString(), { select(zone.id) }, Modifier.fillMaxWidth(), isActive = enabled)
                }
            }
        }
        // The changed value is handed on unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
