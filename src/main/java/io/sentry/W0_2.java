package io.sentry;

/**
 * A dependency that the DI builds under this name from a tag and two objects it hands on (a
 * navigator, and the service wrapper around another). With tag 11 it is a saver of remembered
 * state: first saves a value (with the saver's scope), second restores it. The same shrunk class
 * is also a Stripe text field configuration (tag 10), emoji2's text helper (tag 15) and a
 * Crashlytics settings call (tag 12, to the address b).
 */
public final class W0_2 implements saveable.StateSaver {
    public final int tag;
    public final Object first;
    public final Object second;

    public W0_2(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /** With tag 10: a Stripe text field configuration (no saver). */
    public W0_2(int tag) {
        this(tag, null, null);
    }

    /** The address of a Crashlytics settings call (tag 12). */
    public Object b;

    /** With tag 15: emoji2's helper of [editText]. */
    public W0_2(android.widget.EditText editText) {
        this(15, editText, null);
    }

    /** The query of a settings request: the app's identifiers. */
    public static java.util.Map<String, String> k0(settings.SettingsRequest request) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        if (request.buildVersion != null) {
            query.put("build_version", request.buildVersion);
        }
        if (request.instanceId != null) {
            query.put("instance", String.valueOf(request.instanceId));
        }
        return query;
    }

    /** Puts the settings request's headers on [transport]. */
    @SuppressWarnings("unchecked")
    public static void b0(request.RequestSlots transport, settings.SettingsRequest request) {
        java.util.Map<String, String> headers = (java.util.Map<String, String>) transport.third;
        headers.put("X-CRASHLYTICS-GOOGLE-APP-ID", String.valueOf(request.googleAppId));
        headers.put("Accept", "application/json");
    }

    /** The settings that a response's body gives, or null when it has none or is not a success. */
    public org.json.JSONObject l0(Object response) {
        if (!(response instanceof kotlin.Pair)) {
            return null;
        }
        kotlin.Pair<?, ?> answer = (kotlin.Pair<?, ?>) response;
        Object code = answer.getFirst();
        Object body = answer.getSecond();
        if (!(code instanceof Integer) || ((Integer) code != 200 && (Integer) code != 201 && (Integer) code != 202 && (Integer) code != 203) || body == null) {
            return null;
        }
        try {
            return new org.json.JSONObject((String) body);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** A controller over a form section's fields (second: their controllers), first its label. */
    public W0_2(Object first, Object second) {
        this(-1, first, second);
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) first).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) second).invoke(value);
    }
}
