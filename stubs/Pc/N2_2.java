// Stand-in for Stripe's intent (StripeIntent), what a payment or setup intent is.
package Pc;

public interface N2_2 {
}
