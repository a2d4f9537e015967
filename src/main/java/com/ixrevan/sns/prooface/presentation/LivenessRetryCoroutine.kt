/*
 * Turns a failed liveness repository result into a Result state with a localized retry label,
 * title and text, and posts it to the view model's state LiveData.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.sns.prooface.network.Liveness3dFaceRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the result state for an error result with the liveness data,
 * the localized retry action, title and text.
 */
internal class LivenessRetryCoroutine(
    private val viewModel: SNSLiveness3dFaceViewModel,
    private val result: Liveness3dFaceRepository.LivenessRepositoryResult
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.stateLiveData()
        // The cast throws ClassCastException when the result is not the Error variant.
        val liveness = (result as Liveness3dFaceRepository.LivenessRepositoryResult.Error).liveness
        // postValue hands the state to the main thread, so this can run from any thread.
        liveData.postValue(
            SNSLiveness3dFaceViewModel.State.Result(
                liveness = liveness,
                retryText = viewModel.localize("sns_facescan_action_retry"),
                title = viewModel.localize("sns_facescan_result_%s_title".format(viewModel.resultKey(result.liveness))),
                text = viewModel.localize("sns_facescan_result_%s_text".format(viewModel.resultKey(result.liveness)))
            )
        )
    }
}
