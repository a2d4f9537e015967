package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rental.RentalViewModel
import tormevan.rider.database.zone.ZoneEntity

object RentSelectLocationComposables {
    /**
     * The rental's park zones to pick the pickup zone from ([isStart]) or the return zone; a zone
     * picked is selected in [viewModel] and handed to [onSelect].
     */
    @JvmStatic
    @Composable
    fun rentSelectLocationScreen(isStart: Boolean, viewModel: RentalViewModel, onSelect: (Any?) -> Unit) {
        val zones by viewModel.zonesFlow.collectAsState()
        optionList(
            true,
            zones.filter { it.type == "ParkZone" },
            { zone ->
                viewModel.selectZone((zone as ZoneEntity).id, isStart)
                onSelect(zone)
            },
            { zone -> viewModel.openZoneInfo(zone as ZoneEntity) },
        )
    }

    /** A row for each zone of [options]: picking it goes to [onSelect], its info to [onInfo]. */
    @JvmStatic
    @Composable
    fun optionList(enabled: Boolean, options: List<*>, onSelect: (Any?) -> Unit, onInfo: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            options.forEach { option ->
                val label = (option as? ZoneEntity)?.let { "Zone ${it.id}" } ?: option.toString()
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    AppButton(label, { onSelect(option) }, Modifier.weight(1f), enabled = enabled)
                    AppButton("Info", { onInfo(option) }, isActive = false)
                }
            }
        }
    }
}
