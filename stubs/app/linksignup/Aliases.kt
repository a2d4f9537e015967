// Kept name for Stripe Link's sign-up state (linkstate.SignUpState) as the payment callbacks name it.
package app.linksignup

typealias SignUpState = linkstate.SignUpState
