package app.polling

/** Where a polled payment stands. */
enum class PaymentUiStateType { Active, Succeeded, Failed, Canceled }

/** What the polling screen shows: the payment's status. */
data class PaymentUiState(val status: PaymentUiStateType)
