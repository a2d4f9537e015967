package com.ixrevan.sns.prooface.presentation

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the processing state with the captured bitmap and the localized processing hint.
 */
internal class ProcessingHintCoroutine(
    private val viewModel: SNSLiveness3dFaceViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.stateLiveData()
        // postValue works from any thread. If several posts arrive before dispatch, only the last
        // value reaches the observers.
        liveData.postValue(
            SNSLiveness3dFaceViewModel.State.Processing(
                viewModel.captureBitmap(),
                viewModel.localize("sns_facescan_hint_processing")
            )
        )
    }
}
