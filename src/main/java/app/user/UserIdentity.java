/*
 * Immutable pair of two identifiers, with getters and a JSON form whose keys match the field
 * names.
 */
package app.user;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {

    private final String onesignalId;

    private final String externalId;

    public UserIdentity(String onesignalId, String externalId) {
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final String getOnesignalId() {
        return onesignalId;
    }

    /**
     * JSONObject.put removes the key when the value is null, so a null id is simply absent from
     * the output.
     */
    public final JSONObject toJSONObject() throws JSONException {
        return new JSONObject()
                .put("onesignalId", onesignalId)
                .put("externalId", externalId);
    }
}
