package state

import ui.PhoneConfirmationViewState

/**
 * A step of the phone confirmation's state; kind 4 sets whether a new code is being asked for
 * (the resend link's progress).
 */
class LoadingState(private val loading: Boolean, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = (state as PhoneConfirmationViewState).copy(isResendLoading = loading)
}
