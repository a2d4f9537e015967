package app.ride.location

/**
 * Sends [CenterUser] into [RideViewModel]'s `commandChannel`.
 */
class SendSignalLambda(private val viewModel: RideViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's starter launches it. */
    constructor(viewModel: RideViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // send suspends while the channel cannot accept the command.
        viewModel.commandChannel.send(CenterUser)
    }
}
