// Stand-in for Stripe's billing details of a payment method (the sheet's payment method options carry them).
package Pc;

public class A1_2 {
}
