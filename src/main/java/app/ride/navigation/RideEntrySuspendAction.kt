/*
 * A suspending callback that returns whatever joinFleetUseCase.execute yields.
 */
package app.ride.navigation

class RideEntrySuspendAction(private val viewModel: RideEntryViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return viewModel.joinFleetUseCase.execute()
    }
}
