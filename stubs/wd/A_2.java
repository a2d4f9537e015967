// Stand-in for the failure of Stripe's confirmation check of a payment intent without its id or client secret (a, the one instance).
package wd;

public final class A_2 extends IllegalStateException {
    public static final A_2 a = new A_2();

    private A_2() {
        super("The payment intent has no id or client secret");
    }
}
