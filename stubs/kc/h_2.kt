// Stand-in for Stripe's model marker (StripeModel).
package kc

interface h_2
