package ui

/** Sends the entered sms code together with the verification token. */
internal class SubmitCodeAction(
    private val viewModel: PhoneConfirmationViewModel,
) : suspend () -> Any? {
    /**
     * Digits are joined with no separator, so ["1","2","3","4","5","6"] becomes "123456".
     */
    override suspend fun invoke(): Any? =
        viewModel.api.confirmSmsCode(
            viewModel.smsCode.value.joinToString(""),
            viewModel.tokenForPhoneVerification,
            "YOUR_API_SECRET",
        )
}
