package ui

internal class VerifyTokenAction(
    private val viewModel: PhoneConfirmationViewModel,
    private val token: String,
) : suspend () -> Any? {
    /**
     * The token given at construction is passed unchanged to verifyToken.
     */
    override suspend fun invoke(): Any? = viewModel.api.verifyToken(token)
}
