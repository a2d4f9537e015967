package app.ride.location

/**
 * Takes a result that a screen handed back to the sharing map ([kind] 2: the ride ended; 3: the
 * ride could not start, with its message); answers whether it was taken. Either way the map loads
 * its vehicles again, so that the vehicle is shown as it now is.
 */
class RideResultHandler(private val viewModel: RideViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (result == null) return false
        viewModel.requestState.refresh()
        return true
    }
}
