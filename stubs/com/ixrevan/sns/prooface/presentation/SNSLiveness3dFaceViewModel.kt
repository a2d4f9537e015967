// Stand-in for the ID-verification SDK's liveness screen's view model (a service's own screen, which the app never shows): its state, texts by key and close, as the screen's coroutines use them.
package com.ixrevan.sns.prooface.presentation

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.ixrevan.sns.core.common.CloseResult

class SNSLiveness3dFaceViewModel {
  private val state = MutableLiveData<State?>(null)
  private var bitmap: Bitmap? = null

  sealed class State {
    class Result(val liveness: String, val retryText: String, val title: String, val text: String) : State()
    class Processing(val bitmap: Bitmap?, val hint: String) : State()
  }

  fun stateLiveData(): MutableLiveData<State?> = state

  /** The text of key; the service gives none here, so a text reads as its key. */
  fun localize(key: String): String = key

  /** The key of a verdict in the texts' names. */
  fun resultKey(liveness: String): String = liveness.lowercase()

  /** The last picture of the face that the camera took, if any. */
  fun captureBitmap(): Bitmap? = bitmap

  /** Closes the screen with result. */
  fun finish(result: CloseResult) {
    state.postValue(null)
  }
}
