// Stand-in for the failure of Stripe's confirmation check of a payment intent that already ended (canceled, succeeded or awaiting capture).
package wd;

public final class C_2 extends IllegalStateException {
    public C_2(Object status) {
        super("The payment intent is already " + status);
    }
}
