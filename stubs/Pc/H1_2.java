// Stand-in for Stripe's shipping details of a payment method (the sheet's payment method options carry them).
package Pc;

public class H1_2 {
}
