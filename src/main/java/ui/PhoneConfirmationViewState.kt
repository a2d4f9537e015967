package ui

import core.ViewState

/** The state of the phone confirmation screen. */
internal data class PhoneConfirmationViewState(
    /** Whether the continue button shows progress. */
    val isContinueButtonLoading: Boolean = false,
    /** Whether a code resend is in progress. */
    val isResendLoading: Boolean = false,
    /** Flag for enable or disable continue button. */
    val isContinueButtonEnabled: Boolean = false,
    /** Dialog shown over the screen, if any. */
    val dialog: Any? = null,
) : ViewState
