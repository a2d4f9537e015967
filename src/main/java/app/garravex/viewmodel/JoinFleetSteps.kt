package app.garravex.viewmodel

import app.dispatch2.CallbackDispatcher
import fleet.JoinPrivateFleetResponse

/** Marks the join as on its way. */
class FleetLoadAction(private val viewModel: JoinFleetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingState.value = true
    }
}

/** Sends the typed access code for the kind of fleet of the screen's argument. */
class FleetCancelAction(private val viewModel: JoinFleetViewModel) : suspend () -> JoinPrivateFleetResponse {
    override suspend fun invoke(): JoinPrivateFleetResponse =
        viewModel.joinUseCase.joinWithCode(viewModel._accessCodeField.text, viewModel.args.type)
}

/** Ends the loading once the join has ended, however it ended. */
class FleetRefreshAction(private val viewModel: JoinFleetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.value = false
    }
}

/**
 * Takes what the rider typed as the access code (the merged callbacks' case 16): only up to 32
 * letters A to Z and digits are taken (anything else leaves the field as it was), upper-cased, and
 * any error on the field goes.
 */
fun JoinFleetViewModel.onAccessCodeChange(input: String) {
    CallbackDispatcher(1, this, JoinFleetViewModel::class.java, "onAccessCodeChange", "onAccessCodeChange(Ljava/lang/String;)V", 0, 16).invoke(input)
}
