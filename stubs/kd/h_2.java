// Stand-in for the switch map that the compiled code made for Stripe's placeholder fields: the billing address without its country counts as the billing address (1).
package kd;

public final class h_2 {
    public static final int[] $SwitchMap$Sd$B1_2 = new int[Sd.B1_2.values().length];

    static {
        $SwitchMap$Sd$B1_2[Sd.B1_2.BillingAddressWithoutCountry.ordinal()] = 1;
    }

    private h_2() {
    }
}
