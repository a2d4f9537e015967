// Stand-in for the companion of Stripe's PaymentMethod.Type under its shrunk name, which the switch tables read before they fill.
package s9;

public final class b_2 {
}
