// Kept name for Sentry's package-private JsonObjectDeserializer.NextValue (g = the next value that a JSON reader gives), as the merged media dispatcher implements it.
package io.sentry;

import java.io.IOException;

public interface X_2 {
    Object g() throws IOException;
}
