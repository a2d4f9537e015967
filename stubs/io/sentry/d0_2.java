// Kept name for Sentry's JsonObjectReader as the merged media dispatcher reads it: b = its JSON reader, whose private field the real class does not show.
package io.sentry;

import io.sentry.vendor.gson.stream.JsonReader;

import java.io.Reader;

public final class d0_2 {
    public final JsonReader b;

    public d0_2(Reader reader) {
        this.b = new JsonReader(reader);
    }
}
