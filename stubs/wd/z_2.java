// Stand-in for the failure of Stripe's confirmation check of a payment intent whose capture method is not automatic.
package wd;

public final class z_2 extends IllegalStateException {
    public z_2(Object captureMethod) {
        super("Capture method " + captureMethod + " is not supported");
    }
}
