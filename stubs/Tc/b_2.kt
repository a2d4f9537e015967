// Stand-in for Stripe's 3-D Secure 2 challenge result (ChallengeResult), as the shrunk code names it; Stripe is not served.
package Tc

open class b_2
