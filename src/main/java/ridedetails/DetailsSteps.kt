package ridedetails

import app.image.decode.RideHistoryDetailsViewModel
import app.image.decode.TaskDispatcher
import java.io.File
import kotlin.coroutines.Continuation
import loyalty.LoyaltyViewModel
import retrofit2.HttpException
import tormevan.rider.data.ridehistory.RideDetails
import upload.ScreenUiState

/** The ride's details are loading. */
class DetailsLoadingStep(private val viewModel: RideHistoryDetailsViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingFlow.value = true
    }
}

/** Loads the ride's details again, titled [name]. */
class DetailsRequestStep(private val viewModel: RideHistoryDetailsViewModel, private val name: String, completion: Continuation<*>?) :
    suspend () -> RideDetails {
    override suspend fun invoke(): RideDetails {
        val response = viewModel.detailsRepository.apiClient.loadRideDetails(viewModel.args.id, name)
        return response.body() ?: throw HttpException(response)
    }
}

/** The ride's details loaded: the screen shows them as they come from the backend. */
class DetailsSuccessStep(private val viewModel: RideHistoryDetailsViewModel, completion: Continuation<*>?) : suspend (RideDetails) -> Unit {
    override suspend fun invoke(details: RideDetails) = Unit
}

/**
 * The end of a merged callback's request, of [kind], on [target]: its loading ends (0: the ride's
 * details, 17: the station map, 27: the loyalty level's join).
 */
class RequestFinishedCallback(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 17 -> TaskDispatcher(kind, target)()
            27 -> (target as LoyaltyViewModel).markJoined()
        }
    }
}

/** The state update of [kind] with [value] (1: the document photo taken, as the upload's state takes it). */
class SingleArgUpdate(private val kind: Int, private val value: Any?) : (ScreenUiState) -> ScreenUiState {
    override fun invoke(state: ScreenUiState): ScreenUiState {
        val file = value as File
        return state.copy(image = file, count = state.count + 1, step = state.step + 1)
    }
}
