// Stand-in for Stripe Link's sign-up view model (a sign-in service, not rebuilt): the fields it asks for, the e-mail typed, and its sign-up state; no Link account is ever found, so a verified e-mail goes on to the remaining fields.
package app.linksignup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import linkstate.SignUpState

/** The sign-up's fields, in the order it asks for them. */
enum class SignupField { Email, Phone }

/** What the sign-up asks for. */
class SignupConfig(val fields: List<SignupField>)

class LinkSignupViewModel(@JvmField val signupConfig: SignupConfig) {
    /** The e-mail the rider types. */
    @JvmField
    val emailInput = MutableStateFlow<String?>(null)

    /** Where the sign-up stands. */
    @JvmField
    val signUpState = MutableStateFlow(SignUpState.InputtingPrimaryField)

    /** The rider's phone number, once given. */
    @JvmField
    val phoneInput = MutableStateFlow<String?>(null)

    companion object {
        /** The rider's e-mail, phone and name: the e-mail goes to verification. */
        @JvmStatic
        suspend fun onUserInput(viewModel: LinkSignupViewModel, email: String, phone: String, name: String): Any? {
            viewModel.phoneInput.value = phone
            viewModel.emailInput.value = email
            return Unit
        }

        /** Looks the e-mail up: Link knows no account here, so the remaining fields follow. */
        @JvmStatic
        suspend fun verifyEmail(viewModel: LinkSignupViewModel, email: String) {
            viewModel.signUpState.value = SignUpState.InputtingRemainingFields
        }

        /** The phone step: waits until a phone number is given. */
        @JvmStatic
        suspend fun runPhoneStep(viewModel: LinkSignupViewModel) {
            viewModel.phoneInput.first { it != null }
        }
    }
}
