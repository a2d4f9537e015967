package app.payment3

import app.ui.systembars.UiMarker

/**
 * Equality covers the three flags alone, which stays consistent with hashCode because the null
 * slot never varies. With all flags false (1237 each), hashCode = ((1237·31+1237)·31+1237)·31 =
 * 38078571.
 */
data class WebPaymentViewState(
    val isPaymentSuccessDialogVisible: Boolean,
    val isPaymentErrorDialogVisible: Boolean,
    val isPaymentExpiredDialogVisible: Boolean
) : UiMarker {
    // The trailing factor accounts for the always-null dialog slot.
    override fun hashCode(): Int =
        ((isPaymentSuccessDialogVisible.hashCode() * 31 + isPaymentErrorDialogVisible.hashCode()) * 31 +
            isPaymentExpiredDialogVisible.hashCode()) * 31

    /**
     * "dialog=null" mirrors the constant slot folded into hashCode, and it always prints as null.
     */
    override fun toString(): String =
        "WebPaymentViewState(" +
            "isPaymentSuccessDialogVisible=$isPaymentSuccessDialogVisible, " +
            "isPaymentErrorDialogVisible=$isPaymentErrorDialogVisible, " +
            "isPaymentExpiredDialogVisible=$isPaymentExpiredDialogVisible, " +
            "dialog=null" +
            ")"

    companion object {
        /** A copy of [state] with the flags whose bit in [mask] is clear (bit 0: success, 1: error, 2: expired) taken from the arguments. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: WebPaymentViewState, success: Boolean, error: Boolean, expired: Boolean, mask: Int): WebPaymentViewState =
            state.copy(
                isPaymentSuccessDialogVisible = if (mask and 1 != 0) state.isPaymentSuccessDialogVisible else success,
                isPaymentErrorDialogVisible = if (mask and 2 != 0) state.isPaymentErrorDialogVisible else error,
                isPaymentExpiredDialogVisible = if (mask and 4 != 0) state.isPaymentExpiredDialogVisible else expired,
            )
    }
}
