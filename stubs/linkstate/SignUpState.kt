// Stand-in for Stripe Link's sign-up states.
package linkstate

enum class SignUpState { InputtingPrimaryField, VerifyingEmail, InputtingRemainingFields }
