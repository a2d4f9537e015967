package fleet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.carlist.ComposeScreenLambda
import tormevan.rider.data.user.Fleet

/** Marks a fleet's row with a checkmark when it is the fleet the rider rides with (the merged content's case 3). */
@Composable
fun FleetSelectionIndicator(fleet: Fleet, selectedFleetId: Int) {
    ComposeScreenLambda(3, fleet, selectedFleetId).invoke(currentComposer, 0)
}
