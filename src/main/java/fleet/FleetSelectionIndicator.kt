package fleet

import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import tormevan.rider.data.user.Fleet

/** Marks a fleet's row: selected when it is the fleet the rider rides with. */
@Composable
fun FleetSelectionIndicator(fleet: Fleet, selectedFleetId: Int) {
    RadioButton(selected = fleet.id == selectedFleetId, onClick = null)
}
