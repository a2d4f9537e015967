/*
 * Checks the given token through the view model's API and returns the result; the Continuation
 * constructor ignores its argument.
 */
package ui

import kotlin.coroutines.Continuation

internal class VerifyTokenAction(
    private val viewModel: PhoneConfirmationViewModel,
    private val token: String,
) : suspend () -> Any? {
    constructor(viewModel: PhoneConfirmationViewModel, token: String, completion: Continuation<*>?) : this(viewModel, token)

    override suspend fun invoke(): Any? = viewModel.api.verifyToken(token)
}
