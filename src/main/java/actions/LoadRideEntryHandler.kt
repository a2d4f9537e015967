package actions

import ride.RideEntryViewModel

/** Loads the ride entry of [viewModel] again: the ride entry's retry. */
class LoadRideEntryHandler(private val viewModel: RideEntryViewModel) {
  fun load() = viewModel.reload()
}
