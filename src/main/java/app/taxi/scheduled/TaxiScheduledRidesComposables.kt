/*
 * Shows the rider's scheduled rides in a sheet, each with its date, its start and end places, its
 * comment and a cancel button. The Hilt-provided TaxiScheduledRidesViewModel supplies the list as
 * a state flow. While the sheet is shown, CancelScheduledRideCoroutine runs in its composition
 * scope. A ride's button routes that ride to the view model's onCancelClick through
 * CallbackRunner.
 */
package app.taxi.scheduled

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import address.CallbackDispatcher
import app.taxi.callbacks.CallbackRunner
import app.taxi.callbacks.CancelScheduledRideCoroutine
import app.taxi.callbacks.TaxiScheduledRidesViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.CoroutineScope
import tormevan.rider.data.taxi.ScheduledRide

/** The content of taxiScheduledRidesRoute: the sheet of the rider's scheduled rides. */
object TaxiScheduledRidesComposables {
    @JvmField
    val composable: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        val viewModel = hiltViewModel<TaxiScheduledRidesViewModel>()
        TaxiScheduledRidesSheet(viewModel)
    }
}

/**
 * Each scheduled ride, from where to where and when, with its comment; a ride's cancel button asks
 * to cancel it (cancelTaxiBookingRoute), and a cancelled ride leaves the list.
 */
@Composable
fun TaxiScheduledRidesSheet(viewModel: TaxiScheduledRidesViewModel) {
    val strings = LocalLocalization.current
    // The state is read as a nullable list of ScheduledRide, and until it holds one, orEmpty below
    // leaves the sheet showing only its title.
    @Suppress("UNCHECKED_CAST")
    val rides by (viewModel.scheduledRidesState as kotlinx.coroutines.flow.StateFlow<List<ScheduledRide>?>).collectAsState()
    // The effect is keyed on the view model, so the coroutine starts once per view model and is
    // cancelled when the sheet leaves the composition.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        (CancelScheduledRideCoroutine(viewModel, null) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        SettingsText(strings["taxi.scheduled.rides.title"], fontWeight = FontWeight.Bold)
        for (ride in rides.orEmpty()) {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    SettingsText(ride.dateInfo, fontWeight = FontWeight.Medium)
                    SettingsText("${ride.startPlace} → ${ride.endPlace}")
                    // A ride without a comment shows no third line.
                    ride.comment?.let { SettingsText(it) }
                }
                // The ride's cancel hands its id to the booked rides' cancel (CallbackRunner 0, address.CallbackDispatcher 4).
                val onCancel = CallbackDispatcher(1, viewModel, TaxiScheduledRidesViewModel::class.java, "onCancelClick", "onCancelClick(I)V", 0, 4)
                // The click handler is built inside the loop, so each button carries its own ride,
                // and the dispatcher is created again on every recomposition of the row.
                AppButton(strings["taxi.scheduled.ride.cancel"], onClick = { CallbackRunner(0, onCancel, ride).invoke() })
            }
        }
    }
}
