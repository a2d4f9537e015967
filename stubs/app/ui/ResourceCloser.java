// Keeps the name that Stripe's Java code calls kotlin.io's Closeable.closeFinally by: closes the resource, keeping the failure that ended its use.
package app.ui;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
