package app.ride.location

/**
 * Sends [CenterUser] into [RideViewModel]'s `commandChannel`.
 */
class SendSignalLambda(private val viewModel: RideViewModel) {
    suspend operator fun invoke() {
        // send suspends while the channel cannot accept the command.
        viewModel.commandChannel.send(CenterUser)
    }
}
