package ui

import account.AccountViewState
import app.register.RegisterViewState
import feedback.FeedbackState

/**
 * The state updates of the route matcher's merged lambda that the screen actions run (selector 8:
 * the profile saves; 16: the ride entry loads; 26: the sign-up's upload-ID dialog closes; any other:
 * the sign-up's continue button stops loading). RouteMatcherLambda.java, with every selector, takes
 * this class's place when the navigation graph brings it in.
 */
class RouteMatcherLambda(@JvmField val selector: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (selector) {
    8 -> (state as AccountViewState).copy(isSaving = true)
    16 -> FeedbackState.copy(state as FeedbackState, true)
    26 -> (state as RegisterViewState).copy(isUploadIdDialogVisible = false)
    else -> (state as RegisterViewState).copy(isContinueButtonLoading = false)
  }
}
