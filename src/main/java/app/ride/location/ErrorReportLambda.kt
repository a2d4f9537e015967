package app.ride.location

/**
 * Forwards a caught Throwable to the view-model's `errorHandler`.
 */
class ErrorReportLambda(private val viewModel: RideViewModel) {
    suspend operator fun invoke(error: Throwable) {
        // Only the handler is called; the error is not rethrown here.
        viewModel.errorHandler.m0(error)
    }
}
