/*
 * Asks the view model's API to resend the code, returning its result.
 */
package ui

internal class ResendCodeAction(
    private val viewModel: PhoneConfirmationViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.api.resendCode()
}
