// Stand-in for Stripe's capture method of a payment intent.
package Pc;

public enum B0_2 {
    Automatic
}
