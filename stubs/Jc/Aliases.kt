// Kept name for Stripe Link's sign-up states as the shrunk code names them.
package Jc

typealias a_2 = linkstate.SignUpState
