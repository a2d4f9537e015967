package app.ride.location

/**
 * Fetches the count from `vehicleRepository`, stores it into
 * [RideViewModel.selectedStart] and returns it.
 */
class CountFetchLambda(private val viewModel: RideViewModel) {
    suspend operator fun invoke(): Int {
        val count = viewModel.vehicleRepository.fetchCount()
        // Stored before returning so the view-model keeps the fetched count.
        viewModel.selectedStart = count
        return count
    }
}
