/*
 * Asks the API for an sms code for the screen's number, using the country code, number and
 * registration flag from the view model's args.
 */
package ui

import kotlin.coroutines.Continuation

internal class RequestSmsCodeAction(
    private val viewModel: PhoneConfirmationViewModel,
) : suspend () -> Any? {
    constructor(viewModel: PhoneConfirmationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(): Any? = viewModel.api.requestSmsCode(
        viewModel.args.phoneCountryCode,
        viewModel.args.phoneNumber,
        viewModel.args.isRegistration,
        "YOUR_API_SECRET",
    )
}
