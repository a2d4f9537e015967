// Keeps the name that Stripe's Java code calls kotlin.io's Reader.readText by.
package app.ui;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class TextReading {
    private TextReading() {
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
