package app.ride.location

import androidx.compose.runtime.snapshots.Snapshot
import pricing.PricingPackage
import kotlin.coroutines.Continuation

/** The package picked on the pricing screen joins the map's pricing packages (once), which price the vehicles around. */
class SelectedVehiclePricingHandler(private val viewModel: RideViewModel, completion: Continuation<*>?) : suspend (Any) -> Boolean {
    override suspend fun invoke(value: Any): Boolean {
        val picked = value as PricingPackage
        Snapshot.withMutableSnapshot {
            if (viewModel._selectedPricingPackages.none { it.code == picked.code }) {
                viewModel._selectedPricingPackages = viewModel._selectedPricingPackages + picked
            }
        }
        viewModel.requestState.refresh()
        return true
    }
}
