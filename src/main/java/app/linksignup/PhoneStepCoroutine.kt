/*
 * Starts email verification on the host's emailInput flow, giving each value to an
 * EmailVerificationCoroutine that reports states through StateCallback(11, host). If the first
 * configured field is not Phone, collection starts at once with nothing dropped; otherwise
 * runPhoneStep must return before collection begins.
 */
package app.linksignup

import callbacks.StateCallback

import flows.FlowOps

import kotlinx.coroutines.CoroutineScope

class PhoneStepCoroutine(
    private val host: LinkSignupViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (host.signupConfig.fields.first() != SignupField.Phone) {
            FlowOps.collectLatest(
                FlowOps.drop(host.emailInput, 0),
                EmailVerificationCoroutine(StateCallback(11, host), host),
            )
            return
        }
        LinkSignupViewModel.runPhoneStep(host)
        // After the phone step, the email value that was current before it is skipped.
        FlowOps.collectLatest(
            FlowOps.drop(host.emailInput, 1),
            EmailVerificationCoroutine(StateCallback(11, host), host),
        )
    }
}
