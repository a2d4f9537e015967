// Stand-in for Stripe Link's sign-up view model (a sign-in service, not rebuilt): the fields it asks for, the e-mail typed, its sign-up state and whether its form is expanded; no Link account is ever found, so a verified e-mail goes on to the remaining fields.
package app.linksignup

import androidx.lifecycle.ViewModel
import app.linkevents.LinkEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import linkstate.SignUpState

/** The sign-up's fields, in the order it asks for them. */
enum class SignupField { Email, Phone }

/** What the sign-up asks for. */
class SignupConfig(val fields: List<SignupField>)

class LinkSignupViewModel(
    @JvmField val signupConfig: SignupConfig,
    @JvmField val eventsReporter: LinkEventsReporter,
) : ViewModel() {
    /** What the sign-up shows: whether its form is expanded (the route actions' case 21 toggles it). */
    val viewState = MutableStateFlow(LinkSignupViewState(false))

    /** Whether the form was expanded once already. */
    var hasExpanded = false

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

/** What the sign-up shows: whether its form is expanded. */
data class LinkSignupViewState(val isExpanded: Boolean)

/** Where Link's events go: logged. */
class LinkEventsReporter {
    fun track(event: LinkEvent, params: Map<String, Any?>?) {
        android.util.Log.d("LinkEvents", event.name + (params ?: emptyMap<String, Any?>()))
    }
}
