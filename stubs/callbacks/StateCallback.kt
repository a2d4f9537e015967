// Stand-in for Stripe Link's merged state callbacks: kind 11 sets the sign-up view model's state.
package callbacks

import app.linksignup.LinkSignupViewModel
import linkstate.SignUpState

class StateCallback(val kind: Int, private val host: LinkSignupViewModel) : (SignUpState) -> Unit {
    override fun invoke(state: SignUpState) {
        host.signUpState.value = state
    }
}
