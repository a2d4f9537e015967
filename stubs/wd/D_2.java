// Stand-in for the failure of Stripe's confirmation check of a setup intent that already ended (canceled or succeeded).
package wd;

public final class D_2 extends IllegalStateException {
    public D_2(Object status) {
        super("The setup intent is already " + status);
    }
}
