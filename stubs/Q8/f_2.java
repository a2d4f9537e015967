// Stand-in for the companion of Stripe's StripeIntent.NextActionType under its shrunk name, which the switch tables read before they fill.
package Q8;

public final class f_2 {
}
