// Kept name for an interface that the compose bridge's holder readers implement and that Stripe's customer parser is: parse a model from its JSON (n).
package lc;

public interface b_2 {
    kc.h_2 n(org.json.JSONObject json) throws org.json.JSONException;
}
