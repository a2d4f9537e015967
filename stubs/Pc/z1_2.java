// Stand-in for Stripe's payment method create parameters (the sheet's payment method options carry them).
package Pc;

public class z1_2 {
}
