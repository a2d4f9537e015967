// Stand-in for Stripe's payment method create parameters (the sheet's payment method options carry them; u.i = createFromGooglePay, from Google Pay's JSON).
package Pc;

import org.json.JSONObject;

public class z1_2 {
    /** The Google Pay answer the parameters were made from, if any. */
    public final JSONObject json;

    public z1_2() {
        this(null);
    }

    public z1_2(JSONObject json) {
        this.json = json;
    }

    public static final Companion u = new Companion();

    public static final class Companion {
        public z1_2 i(JSONObject json) {
            return new z1_2(json);
        }
    }
}
