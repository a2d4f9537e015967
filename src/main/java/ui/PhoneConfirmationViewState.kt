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
) : ViewState {
    companion object {
        /**
         * copy, as Java callers write it: a value is taken where its bit in [mask] is clear
         * (bit 0 isContinueButtonLoading, 1 isResendLoading, 2 isContinueButtonEnabled), else the
         * state's own stays; the dialog is kept.
         */
        @JvmStatic
        fun copy(
            state: PhoneConfirmationViewState,
            isContinueButtonLoading: Boolean,
            isResendLoading: Boolean,
            isContinueButtonEnabled: Boolean,
            mask: Int,
        ): PhoneConfirmationViewState = state.copy(
            isContinueButtonLoading = if (mask and 1 == 0) isContinueButtonLoading else state.isContinueButtonLoading,
            isResendLoading = if (mask and 2 == 0) isResendLoading else state.isResendLoading,
            isContinueButtonEnabled = if (mask and 4 == 0) isContinueButtonEnabled else state.isContinueButtonEnabled,
        )
    }
}
