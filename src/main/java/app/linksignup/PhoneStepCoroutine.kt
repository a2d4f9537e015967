package app.linksignup

import callbacks.StateCallback

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

import kotlinx.coroutines.CoroutineScope

class PhoneStepCoroutine(
    private val host: LinkSignupViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When phone is not the first field, every email value is verified, including the current
        // one.
        if (host.signupConfig.fields.first() != SignupField.Phone) {
            host.emailInput.drop(0).collectLatest(
                EmailVerificationCoroutine(StateCallback(11, host), host),
            )
            return
        }
        // The phone step must finish before email collection starts.
        LinkSignupViewModel.runPhoneStep(host)
        // After the phone step, the email value that was current before it is skipped.
        host.emailInput.drop(1).collectLatest(
            EmailVerificationCoroutine(StateCallback(11, host), host),
        )
    }
}
