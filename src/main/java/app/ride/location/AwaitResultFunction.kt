/*
 * Delegates to the view model's vehicle repository load, returning its result untyped.
 */
package app.ride.location

class AwaitResultFunction(private val viewModel: RideViewModel) { suspend operator fun invoke(): Any? { return viewModel.vehicleRepository.load() } }
