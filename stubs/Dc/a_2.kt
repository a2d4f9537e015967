// Stand-in for Stripe Link's account status (the rider's Link account, as Link's sign-in reports it) as the shrunk code names it; Stripe is not served.
package Dc

enum class a_2 { Verified, NeedsVerification, VerificationStarted, SignedOut, Error }
