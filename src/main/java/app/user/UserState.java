/*
 * Wraps the current UserIdentity and nests its JSON under the key "current".
 */
package app.user;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserState {

    private final UserIdentity current;

    public UserState(UserIdentity current) {
        this.current = current;
    }

    public final UserIdentity getCurrent() {
        return current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // A null identity makes this throw NullPointerException, because the nested call has no
        // guard.
        return new JSONObject().put("current", current.toJSONObject());
    }
}
