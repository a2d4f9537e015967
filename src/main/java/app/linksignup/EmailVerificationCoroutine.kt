/*
 * Handles one email value from a flow: a null or blank value sets InputtingPrimaryField at once,
 * otherwise it waits one second, reports VerifyingEmail, then asks LinkSignupViewModel to verify
 * the address.
 */
package app.linksignup

import callbacks.StateCallback

import linkstate.SignUpState

import timing.Delays

class EmailVerificationCoroutine(
    private val stateCallback: StateCallback,
    private val verifier: LinkSignupViewModel,
) : suspend (String?) -> Unit {

    override suspend fun invoke(email: String?) {
        if (email == null || email.isBlank()) {
            stateCallback.invoke(SignUpState.InputtingPrimaryField)
            return
        }
        // Waits for the input to settle before verifying the address.
        Delays.delay(1000L)
        stateCallback.invoke(SignUpState.VerifyingEmail)
        LinkSignupViewModel.verifyEmail(verifier, email)
    }
}
