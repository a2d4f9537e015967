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
}
